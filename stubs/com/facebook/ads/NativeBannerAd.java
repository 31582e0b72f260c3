// Stand-in for the Audience Network ad SDK: no ad service is reached; it lets the app's own code run.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** Loads at once, with texts that say it is a stand-in. */
public class NativeBannerAd implements Ad {
    private NativeAdListener listener;
    private View adView;
    private AdIconView iconView;
    private List<View> clickableViews;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public String getAdvertiserName() {
        return "Stand-in ad";
    }

    public String getAdSocialContext() {
        return "No ad service in this build";
    }

    public String getSponsoredTranslation() {
        return "Sponsored (stand-in)";
    }

    public String getAdCallToAction() {
        return "Stand-in";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Only stores the views; no clicks are wired, unlike the real SDK.
     */
    public void registerViewForInteraction(View adView, AdIconView iconView, List<View> clickableViews) {
        this.adView = adView;
        this.iconView = iconView;
        this.clickableViews = clickableViews;
    }

    public void unregisterView() {
        adView = null;
        iconView = null;
        clickableViews = null;
    }
}
