/*
 * Data holder for a shareable title and contents with booth, laid and isUrl fields.
 */
package com.talvorix.entice.sarkar.webClasses;

public class SocialShare {
    public int id, boothNo, laid, isUrl;
    public String title, contents;
}
