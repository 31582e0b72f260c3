/*
 * Shows the logarithm calculator page with bases 10, 2 and e. The view is inflated, its widgets
 * are bound to package-private fields, and a banner ad is added. The calculate and reset listeners
 * share this fragment: the calculate listener stores base, value and result here and writes both
 * text views, while the reset listener clears them. Each new view gets its own banner, which is
 * destroyed together with that view.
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

public class LogFragment extends Fragment {
    View rootView;
    EditText inputField;
    MaterialSpinner spinner;
    TextView resultText, logText;
    /**
     * Set by the calculate listener on each successful click; result is also read back for the
     * sentence in logText.
     */
    double base, value, result;
    /**
     * "e" maps to Math.E; the other entries are parsed as numbers.
     */
    String[] spinnerItems = {"10", "2", "e"};
    Button calculateButton, resetButton;
    AdView adView;

    private void bindViews() {
        spinner = rootView.findViewById(R.id.spinner);
        inputField = rootView.findViewById(R.id.edittext);
        calculateButton = rootView.findViewById(R.id.calculate);
        resetButton = rootView.findViewById(R.id.reset);
        resultText = rootView.findViewById(R.id.txt);
        // Holds the descriptive sentence; the reset listener clears it.
        logText = rootView.findViewById(R.id.txt1);

    }

    // Creates the fragment's view
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.log_calculator, viewGroup, false);
        bindViews();
        // Must follow bindViews, because it needs rootView to find the ad container.
        loadBannerAd();
        this.spinner.setItems(spinnerItems);
        // With base 10 selected, calculating right away shows 0.47712125472.
        this.inputField.setText("3");
        calculateButton.setOnClickListener(new LogCalculateListener(this));
        resetButton.setOnClickListener(new LogResetListener(this));
        return this.rootView;
    }

    public void loadBannerAd() {
        adView = new AdView(getActivity().getApplicationContext(), getResources().getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90);
        RelativeLayout relativeLayout = rootView.findViewById(R.id.facebook_rel_id);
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
