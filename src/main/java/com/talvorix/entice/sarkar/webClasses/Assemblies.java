/*
 * Public-field data holder for an assembly's id, laid, name and number of booths.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Assemblies {
    public int id, laid, noOfBooths;
    public String assemblyName;
}
