/*
 * Checks that the four spinner adapters inflate a row showing the item's label, its Gson JSON in a
 * second text view and a hidden checkbox, report the item's own id, and map an id back to a
 * position. The tasks' RecyclerView adapter runs in a real laid-out list. Its rows, click
 * callback, insertions and deletions are checked, and the list it was given changes with them.
 */
package com.talvorix.entice.sarkar.spinnerAdapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvorix.entice.sarkar.R;
import com.talvorix.entice.sarkar.recyclerAdapter.socialTasksRecyclerViewAdapter;
import com.talvorix.entice.sarkar.webClasses.Assemblies;
import com.talvorix.entice.sarkar.webClasses.Election;
import com.talvorix.entice.sarkar.webClasses.SocialTask;
import com.talvorix.entice.sarkar.webClasses.Villages;
import com.talvorix.entice.sarkar.webClasses.taluka;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** The spinner adapters and the tasks' RecyclerView adapter. */
@RunWith(RobolectricTestRunner.class)
public class adaptersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Checks row i's label, its item as JSON and its id. */
    private static void assertRow(BaseAdapter adapter, int i, String label, long id) {
        // Null convertView and parent force a fresh row to be inflated.
        View row = adapter.getView(i, null, null);
        assertEquals(label, text(row, R.id.textHeader));
        // The hidden text view must hold exactly what Gson produces for the item.
        assertEquals(new Gson().toJson(adapter.getItem(i)), text(row, R.id.textInfoObject));
        assertEquals(View.GONE, row.findViewById(R.id.chkSelected).getVisibility());
        assertEquals(id, adapter.getItemId(i));
    }

    @Test
    public void spinnerAdaptersShowEachItemAndFindItById() {
        Assemblies numbered = new Assemblies();
        numbered.id = 5;
        numbered.laid = 12;
        numbered.assemblyName = "Kothrud";
        Assemblies plain = new Assemblies();
        plain.id = 6;
        plain.assemblyName = "Baner";
        assemblySpinnerAdapter assemblies = new assemblySpinnerAdapter(ctx, new ArrayList<>(Arrays.asList(numbered, plain)));
        // With laid set the label is "laid- name"; with laid left unset only the name shows.
        assertRow(assemblies, 0, "12- Kothrud", 5);
        assertRow(assemblies, 1, "Baner", 6);
        assertEquals(1, assemblies.setSelectionById(6));
        // An id not in the list gives the list size, here 2.
        assertEquals(2, assemblies.setSelectionById(99));

        Election election = new Election();
        election.id = 3;
        election.electionType = "Assembly";
        election.electionYear = "2019";
        electionSpinnerAdapter elections = new electionSpinnerAdapter(ctx, new ArrayList<>(Arrays.asList(election)));
        // Election labels read "type (year)".
        assertRow(elections, 0, "Assembly (2019)", 3);
        assertEquals(0, elections.setSelectionById(3));

        taluka haveli = new taluka();
        haveli.id = 8;
        haveli.taluka = "Haveli";
        talukaSpinnerAdapter talukas = new talukaSpinnerAdapter(ctx, new ArrayList<>(Arrays.asList(haveli)));
        assertRow(talukas, 0, "Haveli", 8);
        // The only item has id 8, so asking for id 1 returns the size, 1.
        assertEquals(1, talukas.setSelectionById(1));

        Villages village = new Villages();
        village.id = 9;
        village.name = "Rampur";
        villagesSpinnerAdapter villages = new villagesSpinnerAdapter(ctx, new ArrayList<>(Arrays.asList(village)));
        assertRow(villages, 0, "Rampur", 9);
        assertEquals(0, villages.setSelectionById(9));
    }

    private static SocialTask task(String title) {
        SocialTask task = new SocialTask();
        task.title = title;
        return task;
    }

    @Test
    public void tasksShowTheirRowsReportTapsAndAddAtTheirIndex() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // A fixed 480 x 800 size gives the RecyclerView room to lay out both rows.
        activity.setContentView(recycler, new FrameLayout.LayoutParams(480, 800));
        final ArrayList<SocialTask> tasks = new ArrayList<>(Arrays.asList(task("Rally"), task("Survey")));
        socialTasksRecyclerViewAdapter adapter = new socialTasksRecyclerViewAdapter(tasks);
        final int[] tapped = {-1};
        adapter.setOnItemClickListener(new socialTasksRecyclerViewAdapter.MyClickListener() {
            public void onItemClick(int position, View v) {
                tapped[0] = position;
            }
        });
        recycler.setAdapter(adapter);
        // Runs pending main-looper work so the rows are laid out before getChildAt is called.
        idleMainLooper();
        View second = recycler.getChildAt(1);
        assertEquals("Survey", text(second, R.id.textHeader));
        assertEquals("View Details", text(second, R.id.textSubinfo));
        assertEquals(new Gson().toJson(tasks.get(1)), text(second, R.id.textInfoObject));
        second.performClick();
        // The click callback receives the adapter position of the tapped row.
        assertEquals(1, tapped[0]);

        adapter.addItem(task("Meeting"), 0);
        idleMainLooper();
        // addItem inserts into the same list passed to the constructor, at the given index.
        assertEquals("Meeting", tasks.get(0).title);
        assertEquals("Meeting", text(recycler.getChildAt(0), R.id.textHeader));
        // After the insert the list is Meeting, Rally, Survey, so index 1 removes Rally and leaves
        // two rows.
        adapter.deleteItem(1);
        idleMainLooper();
        assertEquals(2, recycler.getChildCount());
        assertEquals("Survey", text(recycler.getChildAt(1), R.id.textHeader));
    }
}
