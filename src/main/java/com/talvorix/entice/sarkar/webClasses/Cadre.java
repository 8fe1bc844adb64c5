/*
 * Data holder for a cadre member's contact, location and parent id fields.
 */
package com.talvorix.entice.sarkar.webClasses;

public class Cadre {
    public int id, androidapps_id, baselaid, basepartid, baseserial, locationId, parentId;
    public String name, designation, mobile, locationName, epic;
}
