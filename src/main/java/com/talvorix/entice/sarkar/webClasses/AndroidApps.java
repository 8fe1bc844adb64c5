/*
 * Public-field data holder for client settings: strings for colours, images and server URL, and
 * integer fields named after features.
 */
package com.talvorix.entice.sarkar.webClasses;

public class AndroidApps {
    public String clientName;
    public String clientSymbol;
    public String backcolor;
    public String splashImage;
    public String deskImage;
    public String serverUrl;
    public int gallery;
    public int complaint;
    public int jobcard;
    public int impContacts;
    public int quiz;
    public int laid;
    public int newspaper;
}
