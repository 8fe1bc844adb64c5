/*
 * Shows a list of SocialTask objects in a RecyclerView, one recycler_item row per task, with the
 * title as header, the whole task serialized by Gson into a second text view, and a fixed "View
 * Details" label. The adapter works directly on the list passed to its constructor, so addItem and
 * deleteItem change that same list and then tell the RecyclerView which position changed. Row taps
 * go from each holder to a single static listener, which receives the tapped position.
 */
package com.talvorix.entice.sarkar.recyclerAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvorix.entice.sarkar.R;
import com.talvorix.entice.sarkar.webClasses.SocialTask;
import com.google.gson.Gson;

import java.util.ArrayList;

public class socialTasksRecyclerViewAdapter extends RecyclerView.Adapter<socialTasksRecyclerViewAdapter.DataObjectHolder> {
    private ArrayList<SocialTask> mDataset;
    private Context ctx;
    private Gson gson;

    /**
     * Static, so one listener is shared by every holder and every instance of this adapter;
     * setting it through any adapter replaces it for all of them.
     */
    private static MyClickListener myClickListener;

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtHeader;
        TextView txtInfoObj;
        TextView textSubinfo;

        public DataObjectHolder(View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.textHeader);
            txtInfoObj = itemView.findViewById(R.id.textInfoObject);
            textSubinfo = itemView.findViewById(R.id.textSubinfo);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the row's current position in the layout, which a listener can
            // pass to getItem to fetch the tapped task.
            myClickListener.onItemClick(getLayoutPosition(), v);
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }
    public socialTasksRecyclerViewAdapter(ArrayList<SocialTask> myDataset) {
        mDataset = myDataset;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_item, parent, false);

        // Gson is created here rather than in the constructor, so onBindViewHolder relies on
        // RecyclerView creating a holder before it binds one.
        ctx = view.getContext();
        gson = new Gson();
        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.txtHeader.setText(mDataset.get(position).title);
        // Padding is in pixels: 10 on the left and 25 above and below the header.
        holder.txtHeader.setPadding(10, 25, 0, 25);
        holder.txtInfoObj.setText(gson.toJson(mDataset.get(position)));
        holder.textSubinfo.setText("View Details");
    }

    public void addItem(SocialTask dataObj, int index) {
        // index may be from 0 to the current size; ArrayList.add throws outside that range, before
        // any notification is sent.
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    public SocialTask getItem(int index){
        return mDataset.get(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
