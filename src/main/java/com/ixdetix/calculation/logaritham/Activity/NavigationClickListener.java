/*
 * Handles the toolbar up arrow for Calculetor, treating it as a back press.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final Calculetor activity;
    NavigationClickListener(Calculetor activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
