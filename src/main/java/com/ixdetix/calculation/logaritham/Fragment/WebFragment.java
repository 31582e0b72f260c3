/*
 * Shows an HTML page from the app's assets, chosen by the "page" extra of the static
 * Calculetor.intent. The view is inflated only once and kept in rootView, so later onCreateView
 * calls return it without inflating again, adding another banner, or reloading the page. Because
 * the banner lives as long as this kept view, it is released in onDestroy rather than in
 * onDestroyView.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.ixdetix.calculation.logaritham.Activity.Calculetor;
import com.ixdetix.calculation.logaritham.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class WebFragment extends Fragment {
    WebView webView;
    View rootView;
    AdView adView;

    private void bindViews() {
        webView = rootView.findViewById(R.id.webview);
    }

    // Creates the fragment's view once and reuses it afterwards
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated with no parent, so the kept view can be returned again later.
            rootView = inflater.inflate(R.layout.webview, null);
            bindViews();
            loadBannerAd();

            // Calculetor.intent must already be set here, or reading the extra fails.
            Calculetor.pageName = Calculetor.intent.getStringExtra("page");
            Log.e("page1", Calculetor.pageName + "");
            webView.loadUrl("file:///android_asset/" + Calculetor.pageName);
        }
        return rootView;
    }

    public  void loadBannerAd() {
        adView = new AdView(getActivity().getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.facebook_rel_id );
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    // The view and its banner are kept for the fragment's whole life, so the banner goes with it.
    @Override
    public void onDestroy() {
        // adView stays null if onCreateView never ran.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
