package com.ixdetix.calculation.logaritham.Activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Logs native ad events and fills the banner container once the current ad loads.
 */
class AdListenerImpl implements NativeAdListener {
    final MainActivity activity;
    AdListenerImpl(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        if (activity.nativeBannerAd == null || activity.nativeBannerAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        if (activity.nativeBannerAd.isAdInvalidated()) {
            return;
        }
        activity.populateNativeAd(activity.nativeBannerAd);
        Log.d(activity.tag, "Native ad is loaded and ready to be displayed!");

    }
    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(activity.tag, "Native ad impression logged!");
    }

}
