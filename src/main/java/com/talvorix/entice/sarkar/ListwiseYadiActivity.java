/*
 * Turns the launcher's "YadiID" extra into a voter column through COLUMNS, then asks
 * MyDbHelper.getGroups for every distinct value of that column with its count. The groups become
 * "value (count)" rows in the same order, so a list position indexes straight into groups. A tap
 * starts SearchActivity with the condition "column=?" and the tapped value as its only argument.
 * SearchActivity passes these to getVoters and sorts the result by voter number.
 */
package com.talvorix.entice.sarkar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Groups the voters by the column that YadiActivity's row "YadiID" names, with the count of each
 * value; a tap lists that value's voters in SearchActivity.
 */
public class ListwiseYadiActivity extends AppCompatActivity {

    /** The voter column each YadiActivity row groups by, indexed by its position. */
    static final String[] COLUMNS = {null, null, "village", "psid", "partbname", "surname",
            "nativeplace", "newaddress", "birthdate", "anniversary", "occupation", null, "vname",
            "color", "psname", "caste", null, null, null, "keyperson", "photo", null, "isnew",
            "isprinted"};

    /** The Repeated Voters row: only names that more than one voter has. */
    static final int REPEATED_VOTERS = 12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int yadiId = getIntent().getIntExtra("YadiID", 0);
        final String column = COLUMNS[yadiId];
        MyDbHelper helper = new MyDbHelper(this);
        // Row 12 groups by vname with a minimum of 2, so only names held by two or more voters
        // remain. Every other row passes 1 and keeps all values. The helper can be closed at once
        // because getGroups has already copied the rows into the list.
        final ArrayList<String[]> groups = helper.getGroups(column, yadiId == REPEATED_VOTERS ? 2 : 1);
        helper.close();

        ArrayList<String> rows = new ArrayList<>();
        for (String[] g : groups) {
            // g[1] is the count as text, so a value held by three voters shows as "value (3)".
            rows.add(g[0] + " (" + g[1] + ")");
        }
        ListView lv = findViewById(R.id.voterList);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent listIntent = new Intent(getApplicationContext(), SearchActivity.class);
                listIntent.putExtra("InWhr", column + "=?");
                // The value travels as a bound argument rather than inside the SQL text, so a
                // value containing a quote still matches.
                listIntent.putExtra("InWhrArgs", new String[]{groups.get(position)[0]});
                startActivity(listIntent);
            }
        });
    }
}
