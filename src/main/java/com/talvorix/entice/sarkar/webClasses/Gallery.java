/*
 * Data holder for a gallery image path and its description, with app id.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Gallery {
    public int id, androidapps_id;
    public String imgPath, description;
}
