/*
 * Static fields shared by every screen; a value set anywhere, tests included, stays until
 * something resets it.
 */
package com.talvorix.entice.sarkar;

import com.talvorix.entice.sarkar.webClasses.AndroidApps;

/**
 * App-wide settings shared by the screens and helpers.
 */
public class MyConstants {
    /** Language code of the labels and slips; Marathi until the user picks another. */
    public static String curLang = "mr-IN";
    public static int androidapps_id;
    /** The client's settings, as the server sends them. */
    public static AndroidApps appSettings;
}
