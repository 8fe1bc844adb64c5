/*
 * Adapts a list of Election objects for a spinner, drawing each entry with the recycler_generic
 * layout with its sub-info text and checkbox hidden. The header shows the election type and year,
 * and a second text view holds the whole item as Gson JSON. setSelectionById maps an election id
 * to the list position to select.
 */
package com.talvorix.entice.sarkar.spinnerAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvorix.entice.sarkar.R;
import com.talvorix.entice.sarkar.webClasses.Election;
import com.google.gson.Gson;

import java.util.ArrayList;

public class electionSpinnerAdapter  extends BaseAdapter {
        Context context;
        ArrayList<Election> lstData;
        LayoutInflater inflter;
        Gson gson;

        public electionSpinnerAdapter(Context applicationContext, ArrayList<Election> lst) {
            this.context = applicationContext;
            this.lstData = lst;
            inflter = LayoutInflater.from(applicationContext);
            gson = new Gson();
        }

        @Override
        public int getCount() {
            return lstData.size();
        }

        @Override
        public Object getItem(int i) {
            return lstData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the election's own id field rather than its position.
            return lstData.get(i).id;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call; the view passed in is not reused.
            view = inflter.inflate(R.layout.recycler_generic, null);
            TextView names = view.findViewById(R.id.textHeader);
            TextView txtSubinfo = view.findViewById(R.id.textSubinfo);
            CheckBox chkSelected = view.findViewById(R.id.chkSelected);
            txtSubinfo.setVisibility(View.GONE);
            chkSelected.setVisibility(View.GONE);
            // The header reads the type followed by the year in parentheses, so type T and year Y
            // give "T (Y)".
            names.setText(lstData.get(i).electionType+" ("+lstData.get(i).electionYear+")");
            names.setTextColor(context.getResources().getColor(R.color.Black));
            // Pixel padding: 20 on the left and 15 above and below.
            names.setPadding(20, 15, 0, 15);
            TextView info = view.findViewById(R.id.textInfoObject);
            info.setText(gson.toJson(lstData.get(i)));
            return view;
        }

        public int setSelectionById(int id){
            int index=0;
            for (Election obj
                    : lstData) {
                if(obj.id == id)
                    break;
                index++;
            }
            // Position of the first election with a matching id; if none matches, or the list is
            // empty, the result equals the list size.
            return index;
        }
}
