/*
 * Shows the anti-log calculator page and wires its controls. The view is inflated, its widgets are
 * bound to package-private fields, a banner ad is added, and the base spinner is filled with "10"
 * and "e". The calculate and reset listeners receive this fragment and read and write those fields
 * directly. This means the fields must be bound before any click can happen.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetix.calculation.logaritham.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class AntiLogFragment extends Fragment {
    /**
     * Written by the calculate listener on each click from the spinner choice, before it is used.
     */
    double base;
    Button calculateButton,resetButton;
    EditText inputField;
    View rootView;
    MaterialSpinner spinner;
    TextView resultText;
    /**
     * The calculate listener treats "e" as Math.E and parses every other entry as a number.
     */
    String[] spinnerItems = {"10", "e"};
    AdView adView;
    /**
     * Needs rootView already inflated; every later step in onCreateView uses these fields.
     */
    private void bindViews() {
        spinner =  rootView.findViewById(R.id.spinner);
        inputField =  rootView.findViewById(R.id.edittext);
        calculateButton =  rootView.findViewById(R.id.calculate);
        resetButton =  rootView.findViewById(R.id.reset);
        resultText =  rootView.findViewById(R.id.txt);
    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
       this.rootView = layoutInflater.inflate(R.layout.anti_log, viewGroup, false);
        bindViews();
        // Must come after bindViews, because it looks up the banner's container inside rootView.
        loadBannerAd();
        this.spinner.setItems(spinnerItems);
        // Prefilled with 1, so calculating straight away with base 10 gives 10.
        this.inputField.setText("1");
        calculateButton.setOnClickListener(new AntiLogCalculateListener(this));
        resetButton.setOnClickListener(new AntiLogResetListener(this));
        return this.rootView;
    }

    public  void loadBannerAd() {
        // Built with the application context and an ad unit id taken from a string resource.
        adView = new AdView(getActivity().getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.facebook_rel_id );
        relativeLayout.addView(adView);
        adView.loadAd();
    }

    // Each new view gets its own banner, so the banner is released with its view.
    @Override
    public void onDestroyView() {
        adView.destroy();
        super.onDestroyView();
    }
}
