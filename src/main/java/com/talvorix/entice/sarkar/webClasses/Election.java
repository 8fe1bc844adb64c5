/*
 * Data holder for an election's id, type and year, stored as strings.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Election {
    public int id;
    public String electionType, electionYear;
}
