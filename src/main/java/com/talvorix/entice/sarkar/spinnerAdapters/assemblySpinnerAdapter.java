/*
 * Adapts a list of Assemblies for a spinner, drawing each entry with the recycler_generic layout
 * with its sub-info text and checkbox hidden. Each row's header shows the assembly name, prefixed
 * by its laid number when that is positive, and a second text view holds the whole item as Gson
 * JSON. setSelectionById maps an assembly id to the list position to select.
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
import com.talvorix.entice.sarkar.webClasses.Assemblies;
import com.google.gson.Gson;

import java.util.ArrayList;

public class assemblySpinnerAdapter  extends BaseAdapter {

        Context context;
        ArrayList<Assemblies> lstData;
        LayoutInflater inflter;
        Gson gson;

        public assemblySpinnerAdapter(Context applicationContext, ArrayList<Assemblies> lst) {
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
            // Returns the item's own id field rather than its position.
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
            if(lstData.get(i).laid>0) {
                // For laid 12 and name X the header reads "12- X"; a laid of 0 or less shows the
                // name alone.
                names.setText(String.valueOf(lstData.get(i).laid) + "- "+lstData.get(i).assemblyName);
            }
            else{
                names.setText(lstData.get(i).assemblyName);
            }
            TextView info = view.findViewById(R.id.textInfoObject);
            info.setText(gson.toJson(lstData.get(i)));
            return view;
        }

        public int setSelectionById(int id){
            int index=0;
            for (Assemblies obj
                    : lstData) {
                if(obj.id == id)
                    break;
                index++;
            }
            // Position of the first item with a matching id; if none matches, or the list is
            // empty, the result equals the list size.
            return index;
        }
}
