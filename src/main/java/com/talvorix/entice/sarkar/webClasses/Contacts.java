/*
 * Data holder for a contact's name, email and mobile, with app id.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Contacts {
    public int id, androidapps_id;
    public String name, emailId, mobile;
}
