/*
 * Data holder for a taluka with pincode and district, all stored as strings.
 */
package com.talvorix.entice.sarkar.webClasses;

public class taluka {
    public int id, laid;
    public String pincode, taluka, district;
}
