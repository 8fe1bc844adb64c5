/*
 * Plain data holder for a group's id, name and status text.
 */
package com.talvorix.entice.sarkar.sampark;

public class groups {
    public int groupId;
    public String groupName;
    public String status;
}
