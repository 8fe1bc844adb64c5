/*
 * Builds fixed menu entries in code and splices them into the caller's menu list, changing that
 * same list in place and returning it. Each method fills new AppMenu objects with constant fields
 * and the app id from MyConstants; the methods differ only in which entries they add and where.
 * The voter variant puts a single search entry first. The other two insert their entries at the
 * front, in listed order, and append a logout entry at the very end.
 */
package com.talvorix.entice.sarkar.uiHelpers;

import com.talvorix.entice.sarkar.MyConstants;
import com.talvorix.entice.sarkar.webClasses.AppMenu;

import java.util.ArrayList;

public class ModifyDisplayMenu {

    /**
     * Always inserts at index 0, so calling this twice on one list yields two Search entries at
     * the top; the list must not be null.
     */
    public static ArrayList<AppMenu> menuForVoter(ArrayList<AppMenu> updatedMenuList){
        AppMenu webMenuItemNew = new AppMenu();
        webMenuItemNew.actas = "search";
        webMenuItemNew.androidapps_id = MyConstants.androidapps_id;
        webMenuItemNew.contents = "";
        webMenuItemNew.displayKarykarta = 1;
        webMenuItemNew.displayVoter = 1;
        webMenuItemNew.iconImage = "";
        webMenuItemNew.id = 0;
        webMenuItemNew.isUrl = 0;
        webMenuItemNew.menuName = "Search";
        // Index 0 puts Search ahead of every item already in the list, e.g. [A, B] becomes
        // [Search, A, B].
        updatedMenuList.add(0, webMenuItemNew);
        return updatedMenuList;
    }

    /**
     * menuName and menuActAs are parallel lists: entry i of one pairs with entry i of the other,
     * so both must keep the same length and order or get(i) will mismatch or overflow.
     */
    public static ArrayList<AppMenu> menuForKarykarta(ArrayList<AppMenu> updatedMenuList){
        // Next free slot at the front of the list; it only advances for non-logout items, so those
        // keep their listed order.
        int counter = 0;
        ArrayList<String> menuName = new ArrayList<>();
        menuName.add("Electoral roll");
        menuName.add("Social Share");
        menuName.add("Daily Image");
        menuName.add("Booth Grades");
        menuName.add("Tasks");
        menuName.add("Cadre");
        menuName.add("Survey Form");
        menuName.add("Logout");

        ArrayList<String> menuActAs = new ArrayList<>();
        menuActAs.add("search");
        menuActAs.add("socialShare");
        menuActAs.add("dailyImage");
        menuActAs.add("boothGrade");
        menuActAs.add("task");
        menuActAs.add("cadre");
        menuActAs.add("piform");
        menuActAs.add("logout");

        for (int i = 0; i < menuName.size(); i++) {
            AppMenu webMenuItemNew = new AppMenu();
            webMenuItemNew.actas = menuActAs.get(i);
            webMenuItemNew.androidapps_id = MyConstants.androidapps_id;
            webMenuItemNew.contents = "";
            webMenuItemNew.displayKarykarta = 1;
            webMenuItemNew.displayVoter = 1;
            webMenuItemNew.iconImage = "";
            webMenuItemNew.id = 0;
            webMenuItemNew.isUrl = 0;
            webMenuItemNew.menuName = menuName.get(i);
            // logout goes to the end, the other items go in order before the existing menu
            if(webMenuItemNew.actas.equals("logout"))
                updatedMenuList.add(webMenuItemNew);
            else{
                // With input [A, B], the seven non-logout items land at slots 0 to 6, and Logout
                // is appended after B: [Electoral roll, Social Share, Daily Image, Booth Grades,
                // Tasks, Cadre, Survey Form, A, B, Logout].
                updatedMenuList.add(counter, webMenuItemNew);
                counter++;
            }
        }
        return updatedMenuList;
    }

    /**
     * Same scheme as menuForKarykarta with a shorter list; for an empty input the result is the
     * five front items followed by Log Out.
     */
    public static ArrayList<AppMenu> menuForPITeam(ArrayList<AppMenu> updatedMenuList){
        int counter = 0;
        ArrayList<String> menuName = new ArrayList<>();
        menuName.add("Electoral roll");
        menuName.add("Booth Grades");
        menuName.add("Tasks");
        menuName.add("Cadre");
        menuName.add("PI Form");
        menuName.add("Log Out");

        ArrayList<String> menuActAs = new ArrayList<>();
        menuActAs.add("search");
        menuActAs.add("boothGrade");
        menuActAs.add("task");
        menuActAs.add("cadre");
        menuActAs.add("piform");
        menuActAs.add("logout");

        for (int i = 0; i < menuName.size(); i++) {
            AppMenu webMenuItemNew = new AppMenu();
            webMenuItemNew.actas = menuActAs.get(i);
            webMenuItemNew.androidapps_id = MyConstants.androidapps_id;
            webMenuItemNew.contents = "";
            webMenuItemNew.displayKarykarta = 1;
            webMenuItemNew.displayVoter = 1;
            webMenuItemNew.iconImage = "";
            webMenuItemNew.id = 0;
            webMenuItemNew.isUrl = 0;
            webMenuItemNew.menuName = menuName.get(i);
            // logout goes to the end, the other items go in order before the existing menu
            if(webMenuItemNew.actas.equals("logout"))
                updatedMenuList.add(webMenuItemNew);
            else{
                // For input [A], the items go to slots 0 to 4, and Log Out is appended after A.
                updatedMenuList.add(counter, webMenuItemNew);
                counter++;
            }
        }
        return updatedMenuList;
    }
}
