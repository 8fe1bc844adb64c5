/*
 * Data holder for a newspaper's name, paper URL and icon path.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Newspaper {
    public int id, androidapps_id;
    public String name, paperUrl, iconPath;
}
