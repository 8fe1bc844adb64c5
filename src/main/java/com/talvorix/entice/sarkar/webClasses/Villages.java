/*
 * Data holder for a village name with its id and laid.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Villages {
    public int id, laid;
    public String name;
}
