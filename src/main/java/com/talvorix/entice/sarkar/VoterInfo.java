/*
 * Holds the eight columns getVoters reads, filled field by field.
 */
package com.talvorix.entice.sarkar;

/**
 * One row of the voter table; public fields only.
 */
public class VoterInfo {
    public String vname, houseno, partbname, psname, vcard;
    public int psid, voterno, basepartid;
}
