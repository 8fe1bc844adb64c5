/*
 * Reads the "InWhr" and "InWhrArgs" extras, turns them into one MyDbHelper.getVoters call and
 * shows each voter as a text row. The two keywords take no arguments and only choose the sort
 * column. Any other InWhr goes to the query unchanged and is sorted by voter number.
 */
package com.talvorix.entice.sarkar;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists voters. The extra "InWhr" is "ALPHABETICAL" or "AGEWISE" for every voter in that order,
 * or else a condition on the voter table, whose arguments come in the extra "InWhrArgs".
 */
public class SearchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String inWhr = getIntent().getStringExtra("InWhr");
        String[] inWhrArgs = getIntent().getStringArrayExtra("InWhrArgs");
        MyDbHelper helper = new MyDbHelper(this);
        ArrayList<VoterInfo> voters;
        // The constant is the receiver, so a missing InWhr is just null and falls through to the
        // last branch, which then lists every voter.
        if ("ALPHABETICAL".equals(inWhr))
            voters = helper.getVoters(null, null, "vname");
        else if ("AGEWISE".equals(inWhr))
            voters = helper.getVoters(null, null, "age");
        else
            voters = helper.getVoters(inWhr, inWhrArgs, "voterno");
        helper.close();

        ArrayList<String> rows = new ArrayList<>();
        for (VoterInfo v : voters) {
            // A row is the voter number, a space, then the name, e.g. voter 57 shows as "57 "
            // followed by its name.
            rows.add(v.voterno + " " + v.vname);
        }
        ListView lv = findViewById(R.id.voterList);
        lv.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
    }
}
