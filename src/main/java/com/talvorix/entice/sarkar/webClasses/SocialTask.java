/*
 * Data holder for a task's title and contents, tied to a booth number and laid.
 */
package com.talvorix.entice.sarkar.webClasses;

public class SocialTask {
    public int id, boothNo, laid;
    public String title, contents;
}
