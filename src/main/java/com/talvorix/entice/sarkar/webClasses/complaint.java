/*
 * Data holder for a complaint's text, image path, dates, status and coordinates stored as doubles.
 */
package com.talvorix.entice.sarkar.webClasses;

public class complaint {
    public int complaintId, app_id;
    public String userId, title, msg, image_path, complaintOn, resolvedOn, address, status;
    public double lat, lng;
}
