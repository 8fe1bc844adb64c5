/*
 * Checks how ModifyDisplayMenu wraps the server's menu items with fixed entries for each user
 * type. Also checks the myFunctions helpers for the keyboard, messages and the progress dialog.
 * These run inside a launched YadiActivity so that windows and views exist.
 */
package com.talvorix.entice.sarkar.uiHelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talvorix.entice.sarkar.R;
import com.talvorix.entice.sarkar.YadiActivity;
import com.talvorix.entice.sarkar.webClasses.AppMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The fixed menu entries and the UI helpers. */
@RunWith(RobolectricTestRunner.class)
public class uiHelpersTest {

    /**
     * Each item's menuName and actas are both the given name, so fixed entries stand out by their
     * own actas.
     */
    private static ArrayList<AppMenu> serverMenu(String... names) {
        ArrayList<AppMenu> menu = new ArrayList<>();
        for (String name : names) {
            AppMenu item = new AppMenu();
            item.menuName = name;
            item.actas = name;
            menu.add(item);
        }
        return menu;
    }

    private static List<String> names(List<AppMenu> menu) {
        List<String> names = new ArrayList<>();
        for (AppMenu item : menu) names.add(item.menuName);
        return names;
    }

    @Test
    public void menusAddTheirFixedEntriesAroundTheServersList() {
        ArrayList<AppMenu> voter = serverMenu("A");
        // menuForVoter changes and returns the same list, putting Search, with actas "search",
        // first.
        assertTrue(voter == ModifyDisplayMenu.menuForVoter(voter));
        assertEquals(Arrays.asList("Search", "A"), names(voter));
        assertEquals("search", voter.get(0).actas);
        // Seven fixed entries come before the server items and Logout comes after them.
        assertEquals(Arrays.asList("Electoral roll", "Social Share", "Daily Image", "Booth Grades", "Tasks", "Cadre",
                "Survey Form", "A", "B", "Logout"), names(ModifyDisplayMenu.menuForKarykarta(serverMenu("A", "B"))));
        ArrayList<AppMenu> pi = ModifyDisplayMenu.menuForPITeam(serverMenu("A"));
        // The PI menu has five fixed entries first and "Log Out", with a space, last at index 6
        // with actas "logout".
        assertEquals(Arrays.asList("Electoral roll", "Booth Grades", "Tasks", "Cadre", "PI Form", "A", "Log Out"), names(pi));
        assertEquals("logout", pi.get(6).actas);
    }

    @Test
    public void keyboardToastSnackbarAndProgressDialog() {
        Activity activity = Robolectric.setupActivity(YadiActivity.class);
        EditText field = new EditText(activity);
        activity.addContentView(field, new android.view.ViewGroup.LayoutParams(100, 100));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        // The keyboard is shown first so that hiding it can be observed.
        myFunctions.hideKeyboard(activity, field);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        myFunctions.showErrorSnackbar(field, activity, "failed");
        // showErrorSnackbar is expected to show its text as a long toast.
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        View root = activity.findViewById(R.id.yadiLaunch);
        myFunctions.showSuccessSnackbar(root, activity, "saved");
        idleMainLooper();
        // After the looper runs, the snackbar's text view is found by the design library's id in
        // the window's decor view.
        TextView text = (TextView) activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("saved", text.getText().toString());
        // The text sits two layouts below the snackbar view, whose background must be the app's
        // dark green.
        View snackbar = (View) text.getParent().getParent();
        assertEquals(ContextCompat.getColor(activity, R.color.def_green_dark), ((ColorDrawable) snackbar.getBackground()).getColor());

        ProgressDialog old = new ProgressDialog(activity);
        old.show();
        ProgressDialog fresh = myFunctions.initialiseProgressDialog(old, activity, "Loading");
        // initialiseProgressDialog dismisses the old dialog and returns a new one, not yet shown,
        // that carries the given message.
        assertFalse(old.isShowing());
        assertFalse(fresh == old || fresh.isShowing());
        fresh.show();
        assertEquals("Loading", shadowOf(fresh).getMessage());
    }
}
