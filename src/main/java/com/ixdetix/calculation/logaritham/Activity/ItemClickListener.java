/*
 * Receives row taps from DataAdapter on behalf of MainActivity.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.view.View;

import com.ixdetix.calculation.logaritham.DataAdapter;

class ItemClickListener implements DataAdapter.OnItemClickListener {
    final MainActivity activity;
    ItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View view, int position) {
        // The position is stored first because openSelectedItem reads it either now or later, when
        // InterstitialListener handles the ad's dismissal.
        activity.selectedIndex = position;
        // Taps that arrive while the activity is paused are not acted on.
        if (!activity.paused) {
            // The ad is null after onPause or when loading was refused, and it is not yet loaded
            // while loading is still in progress. In each of these cases the row opens at once.
            if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
                activity.interstitialAd.show();
            } else {
                activity.openSelectedItem();
            }
        }
    }
}
