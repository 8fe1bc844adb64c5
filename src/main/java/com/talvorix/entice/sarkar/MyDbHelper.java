/*
 * Keeps one SQLite file with two tables: message templates keyed by id, and a flat voter table. A
 * screen creates a helper, calls one query method and closes it. Each query method drains and
 * closes its own cursor before returning, so the list it returns stays usable after close.
 * getVoters serves the plain and filtered voter lists, and getGroups serves the per-value counts
 * behind the grouped lists.
 */
package com.talvorix.entice.sarkar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The voter list and the message templates, kept on the device.
 */
public class MyDbHelper extends SQLiteOpenHelper {

    public MyDbHelper(Context context) {
        // Schema version 1 with no cursor factory; onCreate runs only when the file does not exist
        // yet.
        super(context, "VotersDB.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY, message TEXT NOT NULL DEFAULT '')");
        // Every column is NOT NULL with a default, so a row inserted with only some columns gets
        // '' or 0 everywhere else. The flag columns hold the text 'true' or 'false' and start as
        // 'false', so conditions compare them as strings, e.g. isvoted='true'.
        db.execSQL("CREATE TABLE voters (voterno INTEGER NOT NULL DEFAULT 0, vname TEXT NOT NULL DEFAULT '',"
                + " psid INTEGER NOT NULL DEFAULT 0, basepartid INTEGER NOT NULL DEFAULT 0,"
                + " age INTEGER NOT NULL DEFAULT 0, houseno TEXT NOT NULL DEFAULT '',"
                + " partbname TEXT NOT NULL DEFAULT '', psname TEXT NOT NULL DEFAULT '',"
                + " vcard TEXT NOT NULL DEFAULT '', mobile TEXT NOT NULL DEFAULT '',"
                + " homelocation TEXT NOT NULL DEFAULT '', village TEXT NOT NULL DEFAULT '',"
                + " surname TEXT NOT NULL DEFAULT '', nativeplace TEXT NOT NULL DEFAULT '',"
                + " newaddress TEXT NOT NULL DEFAULT '', birthdate TEXT NOT NULL DEFAULT '',"
                + " anniversary TEXT NOT NULL DEFAULT '', occupation TEXT NOT NULL DEFAULT '',"
                + " color TEXT NOT NULL DEFAULT '', caste TEXT NOT NULL DEFAULT '',"
                + " keyperson TEXT NOT NULL DEFAULT '', photo TEXT NOT NULL DEFAULT '',"
                + " isdead TEXT NOT NULL DEFAULT 'false', isvoted TEXT NOT NULL DEFAULT 'false',"
                + " isnew TEXT NOT NULL DEFAULT 'false', isprinted TEXT NOT NULL DEFAULT 'false')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The text of message template id, or "" when there is none. */
    public String getMessage(int id) {
        Cursor c = getReadableDatabase().rawQuery("SELECT message FROM messages WHERE id=?",
                new String[]{String.valueOf(id)});
        try {
            // An empty cursor means no template with that id, and the caller gets "" instead of
            // null.
            return c.moveToFirst() ? c.getString(0) : "";
        } finally {
            c.close();
        }
    }

    /** The voters that meet where (null for all), with its arguments, in orderBy's order. */
    public ArrayList<VoterInfo> getVoters(String where, String[] whereArgs, String orderBy) {
        ArrayList<VoterInfo> voters = new ArrayList<>();
        // Only these eight columns are read, and their order here fixes the indexes 0 to 7 used
        // below.
        Cursor c = getReadableDatabase().query("voters", new String[]{"vname", "houseno",
                "partbname", "psname", "vcard", "psid", "voterno", "basepartid"},
                where, whereArgs, null, null, orderBy);
        try {
            // moveToNext starts before the first row, so an empty result gives an empty list.
            while (c.moveToNext()) {
                VoterInfo v = new VoterInfo();
                v.vname = c.getString(0);
                v.houseno = c.getString(1);
                v.partbname = c.getString(2);
                v.psname = c.getString(3);
                v.vcard = c.getString(4);
                v.psid = c.getInt(5);
                v.voterno = c.getInt(6);
                v.basepartid = c.getInt(7);
                voters.add(v);
            }
        } finally {
            c.close();
        }
        return voters;
    }

    /**
     * Each value of column with its count of voters, as {value, count}, for the values that at
     * least minCount voters share.
     */
    public ArrayList<String[]> getGroups(String column, int minCount) {
        ArrayList<String[]> groups = new ArrayList<>();
        // The column name is joined into the SQL text because identifiers cannot be bound.
        // minCount is bound, and bound values arrive as text, so CAST is what makes HAVING compare
        // integers. With minCount 2, a value held by two voters is kept and one held by a single
        // voter is dropped.
        Cursor c = getReadableDatabase().rawQuery("SELECT " + column + ", COUNT(*) FROM voters GROUP BY "
                + column + " HAVING COUNT(*) >= CAST(? AS INTEGER) ORDER BY " + column, new String[]{String.valueOf(minCount)});
        try {
            while (c.moveToNext()) {
                // COUNT(*) is read back as a string, e.g. "2", ready for the row label.
                groups.add(new String[]{c.getString(0), c.getString(1)});
            }
        } finally {
            c.close();
        }
        return groups;
    }
}
