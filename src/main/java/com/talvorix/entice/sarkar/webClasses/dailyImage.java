/*
 * Data holder for a dated image URL with its height, width and kSide.
 */
package com.talvorix.entice.sarkar.webClasses;

public class dailyImage {
    public int id, imgHeight, imgWidth, androidapps_id;
    public String kSide, imageDate, imgUrl;
}
