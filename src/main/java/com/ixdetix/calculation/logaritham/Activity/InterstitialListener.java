/*
 * Reacts to interstitial ad events for MainActivity, and only the dismissal callback acts.
 */
package com.ixdetix.calculation.logaritham.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialListener implements InterstitialAdListener{

    final MainActivity activity;
    InterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Once the ad closes, the row stored in selectedIndex before the ad was shown is opened,
        // so the user still reaches their choice.
        activity.openSelectedItem();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
