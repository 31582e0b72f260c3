package com.ixdetix.calculation.logaritham.Fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Click handler for the anti-log calculate button; it reads and writes the fields of the fragment
 * it was built with.
 */
class AntiLogCalculateListener implements View.OnClickListener {
    final AntiLogFragment fragment;

    AntiLogCalculateListener(AntiLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int selectedIndex = this.fragment.spinner.getSelectedIndex();
        Object match = this.fragment.spinner.getItems().get(selectedIndex);
        Log.e("match", match + "");
        // "e" is Math.E; any other item must be a numeric string or parseDouble throws.
        if (String.valueOf(match).equals("e")) {
            this.fragment.base = Math.E;
        } else {
            this.fragment.base = Double.parseDouble(String.valueOf(match));
        }
        // An empty field or a lone "-" cannot be parsed, so an error is shown on the field and
        // nothing is computed.
        boolean invalid = TextUtils.isEmpty(this.fragment.inputField.getText().toString()) || this.fragment.inputField.getText().toString().equals("-");
        if (invalid) {
            this.fragment.inputField.setError("please enter value");
            return;
        }
    double xval;
    try {
        xval = Double.parseDouble(this.fragment.inputField.getText().toString());
    } catch (NumberFormatException e) {
        // Other text that is no number, such as a lone ".", gets the same error.
        this.fragment.inputField.setError("please enter value");
        return;
    }
    Log.e("xval", this.fragment.base + "");
    // The anti-log is base raised to the input, e.g. base 10 and input 3 give 1000.
    double yval = Math.pow(this.fragment.base, xval);
    DecimalFormat format = new DecimalFormat("##.###########");
    this.fragment.resultText.setText(format.format(yval) + "");
    }
}
