/*
 * Data holder for a booth's overall grade string, keyed by booth number and laid.
 */
package com.talvorix.entice.sarkar.webClasses;

public class OverallGrades {
    public int id, boothNo, laid;
    public String overallBoothGrade;
}
