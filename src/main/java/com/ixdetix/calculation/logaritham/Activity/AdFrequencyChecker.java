package com.ixdetix.calculation.logaritham.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Lets interstitials load at most once a minute; the time of the last one allowed is kept in the
 * app's preferences.
 */
class AdFrequencyChecker {
    static final long MIN_INTERVAL_MILLIS = 60 * 1000;
    static final String LAST_AD_TIME = "last_ad_time";
    final SharedPreferences preferences;
    AdFrequencyChecker(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each true answer stores the current time, so a call counts as a showing: last at 0 s,
     * refused at 59 s, allowed at 60 s. A clock set back also refuses.
     */
    boolean canShowAd() {
        long now = System.currentTimeMillis();
        if (preferences.contains(LAST_AD_TIME) && now - preferences.getLong(LAST_AD_TIME, 0) < MIN_INTERVAL_MILLIS) {
            return false;
        }
        preferences.edit().putLong(LAST_AD_TIME, now).apply();
        return true;
    }
}
