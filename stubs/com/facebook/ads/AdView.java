// Stand-in for the Audience Network ad SDK: no ad service is reached; it lets the app's own code run.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** An empty view as tall as its size. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        int height = Math.round(size.heightDp * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * Loads nothing, unlike the real AdView.
     */
    public void loadAd() {
    }

    /** Nothing is loaded, so nothing is released. */
    public void destroy() {
    }
}
