/*
 * Data holder pairing a database version number and URL with laid.
 */
package com.talvorix.entice.sarkar.webClasses;

public class DbUpdates {
    public int id, dbVersion, laid;
    public String dbUrl;
}
