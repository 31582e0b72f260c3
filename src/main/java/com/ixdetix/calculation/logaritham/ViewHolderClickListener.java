/*
 * Forwards a row click to the adapter's listener, passing the holder's position as it is at click
 * time.
 */
package com.ixdetix.calculation.logaritham;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final DataAdapter.ViewHolder holder;
    final DataAdapter adapter;
    ViewHolderClickListener(DataAdapter.ViewHolder holder, DataAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View v) {
        // Without a listener, the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(v, holder.getAdapterPosition());
        }
    }
}
