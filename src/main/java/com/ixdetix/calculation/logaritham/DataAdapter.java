/*
 * Shows a list of Entry rows in a RecyclerView, each built from the list_data layout with the
 * entry's name and id. Every view holder attaches a ViewHolderClickListener, which reports the
 * holder's current position to the OnItemClickListener given to the constructor. The list is kept
 * by reference, not copied.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    Context context;
    int position = 0;
    View itemView;
    OnItemClickListener listener;

    List<Entry> entries;

    public DataAdapter(Context c, List<Entry> list, OnItemClickListener listener) {
        context = c;
        entries = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(DataAdapter.ViewHolder viewHolder, int i) {
        // Prefixing with "" prints a null name or id as "null".
        viewHolder.nameView.setText(""+(entries.get(i)).getName());
        viewHolder.numberView.setText(""+(entries.get(i)).getId());
    }
    @Override
    public DataAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        itemView = LayoutInflater.from(context).inflate(R.layout.list_data, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView, numberView;
        public ViewHolder(View view) {
            super(view);

            nameView = view.findViewById(R.id.txt_name);
            numberView = view.findViewById(R.id.txt_no);
            // The listener is set once per holder and reads the position on each click, so
            // recycled rows report their current item.
            view.setOnClickListener(new ViewHolderClickListener(this,DataAdapter.this));
        }
    }
    /**
     * Implemented by the caller to learn which row was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }

}
