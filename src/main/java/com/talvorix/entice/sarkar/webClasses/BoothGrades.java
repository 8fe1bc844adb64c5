/*
 * Data holder linking booth number, laid and election id to a grade string.
 */
package com.talvorix.entice.sarkar.webClasses;

public class BoothGrades {
    public int id, boothNo, laid, electionnId;
    public String boothGrade;
}
