/*
 * Adapts a list of taluka objects for a spinner, drawing each entry with the recycler_generic
 * layout with its sub-info text and checkbox hidden. The header shows the taluka name, and a
 * second text view holds the whole item as Gson JSON. setSelectionById maps a taluka id to the
 * list position to select.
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
import com.talvorix.entice.sarkar.webClasses.taluka;
import com.google.gson.Gson;

import java.util.ArrayList;

public class talukaSpinnerAdapter  extends BaseAdapter {
        Context context;
        ArrayList<taluka> lstData;
        LayoutInflater inflter;
        Gson gson;

        public talukaSpinnerAdapter(Context applicationContext, ArrayList<taluka> lst) {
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
        public taluka getItem(int i) {
            return lstData.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the taluka's own id field rather than its position.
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
            names.setText(lstData.get(i).taluka);

            TextView info = view.findViewById(R.id.textInfoObject);
            info.setText(gson.toJson(lstData.get(i)));
            return view;
        }

        public int setSelectionById(int id){
            int index=0;
            for (taluka obj
                    : lstData) {
                if(obj.id == id)
                    break;
                index++;
            }
            // Position of the first taluka with a matching id; if none matches, or the list is
            // empty, the result equals the list size.
            return index;
        }
}
