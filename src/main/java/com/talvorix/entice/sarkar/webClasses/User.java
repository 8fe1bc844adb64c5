/*
 * Data holder for a user account: profile, type and status strings, timestamps stored as strings,
 * and five image fields, each with its own status field.
 */
package com.talvorix.entice.sarkar.webClasses;

public class User {
    public String name, designation, mobile, contact2, email, userType, status, address, imei, created_at,
            updated_at, boothsJson, password, email_verified_at,
            img1, img1Stat, img2, img2Stat, img3, img3Stat, img4, img4Stat, img5, img5Stat;
    public int id, androidapps_id, laid;
}
