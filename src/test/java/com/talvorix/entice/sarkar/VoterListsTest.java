/*
 * Drives the launcher list, ListwiseYadiActivity and SearchActivity under Robolectric against the
 * real database. Helpers insert voters, read a ListView's rows as strings and tap a row to capture
 * the intent it started. The target activity is then built from that intent, so a test can follow
 * a path from the launcher down to a voter list. MyConstants.curLang is static, so every test that
 * changes it sets it back to "mr-IN".
 */
package com.talvorix.entice.sarkar;

import android.content.ContentValues;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher's list and the voter lists it opens. */
@RunWith(RobolectricTestRunner.class)
public class VoterListsTest {

    /**
     * Opens and closes a helper for each insert, so the voter is written before any screen reads
     * the table. A null isvoted leaves the column out, so the table default 'false' applies.
     */
    private static void addVoter(int voterno, String vname, int age, String village, String surname, String isvoted) {
        ContentValues v = new ContentValues();
        v.put("voterno", voterno);
        v.put("vname", vname);
        v.put("age", age);
        v.put("village", village);
        v.put("surname", surname);
        if (isvoted != null) v.put("isvoted", isvoted);
        MyDbHelper helper = new MyDbHelper(RuntimeEnvironment.getApplication());
        helper.getWritableDatabase().insert("voters", null, v);
        helper.close();
    }

    private static void addVoters() {
        // Three voters share one village, the surnames split two and two, only voters 1 and 4
        // share a name, and only voter 3 is marked voted.
        addVoter(3, "Zed", 40, "Rampur", "Patil", "true");
        addVoter(1, "Asha", 60, "Sonpur", "D'Souza", null);
        addVoter(2, "Mohan", 25, "Rampur", "D'Souza", null);
        addVoter(4, "Asha", 33, "Rampur", "Patil", null);
    }

    private static List<String> rows(ListView lv) {
        ListAdapter adapter = lv.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) rows.add(String.valueOf(adapter.getItem(i)));
        return rows;
    }

    private static ListView launcherList() {
        return (ListView) Robolectric.setupActivity(YadiActivity.class).findViewById(R.id.yadiLaunch);
    }

    /** Taps row position of lv and returns the intent it started. */
    private static Intent tap(ListView lv, int position) {
        // getNextStartedActivity hands back the oldest intent not yet read, so successive taps
        // return their intents in tap order.
        lv.performItemClick(null, position, lv.getAdapter().getItemId(position));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static List<String> search(Intent intent) {
        // setup runs create, start and resume, so onCreate has filled the list before its rows are
        // read.
        return rows((ListView) Robolectric.buildActivity(SearchActivity.class, intent).setup().get().findViewById(R.id.voterList));
    }

    private static ListView listwise(int yadiId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListwiseYadiActivity.class).putExtra("YadiID", yadiId);
        return (ListView) Robolectric.buildActivity(ListwiseYadiActivity.class, intent).setup().get().findViewById(R.id.voterList);
    }

    @Test
    public void launcherOpensInEveryLanguageWithTheUpArrow() {
        YadiActivity activity = Robolectric.setupActivity(YadiActivity.class);
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("अल्फाबेटीकल यादी", rows((ListView) activity.findViewById(R.id.yadiLaunch)).get(0));
        // Every language, an unknown code included, must still give 24 rows, one per COLUMNS
        // index.
        for (String lang : new String[]{"en-US", "gu-IN", "hi-IN", "te-IN", "in-ID", "xx"}) {
            MyConstants.curLang = lang;
            assertEquals(lang, 24, launcherList().getAdapter().getCount());
        }
        MyConstants.curLang = "en-US";
        assertEquals("Villagewise List", rows(launcherList()).get(2));
        // Restored because curLang is static and would otherwise carry into later tests.
        MyConstants.curLang = "mr-IN";
    }

    @Test
    public void rowsOpenTheirScreenWithTheirExtra() {
        ListView lv = launcherList();
        assertEquals("ALPHABETICAL", tap(lv, 0).getStringExtra("InWhr"));
        assertEquals("AGEWISE", tap(lv, 1).getStringExtra("InWhr"));
        // Row 17 has a null COLUMNS entry and opens SearchActivity directly with a fixed
        // condition.
        Intent voted = tap(lv, 17);
        assertEquals(SearchActivity.class.getName(), voted.getComponent().getClassName());
        assertEquals("isvoted='true'", voted.getStringExtra("InWhr"));
        Intent village = tap(lv, 2);
        assertEquals(ListwiseYadiActivity.class.getName(), village.getComponent().getClassName());
        assertEquals(2, village.getIntExtra("YadiID", -1));
    }

    @Test
    public void hindiRowsPastNativePlaceOpenTheirOwnList() {
        MyConstants.curLang = "hi-IN";
        ListView lv = launcherList();
        // Reset right after the list is built, since its labels are already in the adapter.
        MyConstants.curLang = "mr-IN";
        List<String> labels = rows(lv);
        assertEquals("isdead='true'", tap(lv, labels.indexOf("मृत मतदाता सूची")).getStringExtra("InWhr"));
        // Rows are located by their Hindi label rather than by position; YadiID 10 is the index
        // that COLUMNS maps to occupation.
        assertEquals(10, tap(lv, labels.indexOf("व्यवसाया अनुसार सूची")).getIntExtra("YadiID", -1));
    }

    @Test
    public void searchListsKeywordsInOrderAndConditionsFiltered() {
        addVoters();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // The same intent is reused, so each putExtra overwrites InWhr. Voters 1 and 4 share the
        // alphabetically first name.
        assertEquals(Arrays.asList("1 Asha", "4 Asha", "2 Mohan", "3 Zed"), search(intent.putExtra("InWhr", "ALPHABETICAL")));
        // Ages 25, 33, 40 and 60 belong to voters 2, 4, 3 and 1.
        assertEquals(Arrays.asList("2 Mohan", "4 Asha", "3 Zed", "1 Asha"), search(intent.putExtra("InWhr", "AGEWISE")));
        // A voter never marked counts as not voted.
        assertEquals(Arrays.asList("1 Asha", "2 Mohan", "4 Asha"), search(intent.putExtra("InWhr", "isvoted='false'")));
    }

    @Test
    public void listwiseGroupsWithCountsAndTapSendsTheValueAsArgument() {
        addVoters();
        ListView lv = listwise(5);
        // COLUMNS[5] is surname. Both surnames have two voters and sort alphabetically, and the
        // quoted one is tapped.
        assertEquals(Arrays.asList("D'Souza (2)", "Patil (2)"), rows(lv));
        Intent intent = tap(lv, 0);
        assertEquals("surname=?", intent.getStringExtra("InWhr"));
        assertArrayEquals(new String[]{"D'Souza"}, intent.getStringArrayExtra("InWhrArgs"));
        // Voters 1 and 2 carry that surname, listed by voter number.
        assertEquals(Arrays.asList("1 Asha", "2 Mohan"), search(intent));
    }

    @Test
    public void repeatedVotersKeepOnlyRepeatedNames() {
        addVoters();
        // Only the name shared by voters 1 and 4 survives; the other names have one voter each.
        assertEquals(Arrays.asList("Asha (2)"), rows(listwise(12)));
    }

    @Test
    public void villagewiseRowFromTheLauncherEndsInThatVillagesVoters() {
        addVoters();
        MyConstants.curLang = "en-US";
        ListView launcher = launcherList();
        MyConstants.curLang = "mr-IN";
        Intent listwise = tap(launcher, rows(launcher).indexOf("Villagewise List"));
        ListView villages = (ListView) Robolectric.buildActivity(ListwiseYadiActivity.class, listwise).setup().get().findViewById(R.id.voterList);
        // Voters 2, 3 and 4 share the first village and voter 1 has the second.
        assertEquals(Arrays.asList("Rampur (3)", "Sonpur (1)"), rows(villages));
        assertEquals(Arrays.asList("2 Mohan", "3 Zed", "4 Asha"), search(tap(villages, 0)));
    }
}
