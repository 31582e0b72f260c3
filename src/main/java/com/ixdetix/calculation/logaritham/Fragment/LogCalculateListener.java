/*
 * Computes a logarithm from the chosen base and the typed value. It writes base, value and result
 * into the fragment, then shows the formatted result and a sentence describing it. Input that is
 * empty, a lone minus, or not a number leaves the old result unchanged.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.text.DecimalFormat;

class LogCalculateListener implements View.OnClickListener {
    final LogFragment fragment;

    LogCalculateListener(LogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The index points into the list set from the fragment's spinnerItems.
        int selectedIndex = this.fragment.spinner.getSelectedIndex();
        Object obj = this.fragment.spinner.getItems().get(selectedIndex);
        // "e" is Math.E; other items must be numeric strings.
        if (obj.toString().equals("e")) {
            this.fragment.base = Math.E;
        } else {
            this.fragment.base = Double.parseDouble(obj.toString());
        }
        // Text that is empty or only "-" is rejected before parsing, and the error is shown on the
        // field.
        if (TextUtils.isEmpty(this.fragment.inputField.getText().toString()) || this.fragment.inputField.getText().toString().equals("-")) {
            this.fragment.inputField.setError("please enter value");
        } else {
            try {
                this.fragment.value = Double.parseDouble(this.fragment.inputField.getText().toString());
            } catch (NumberFormatException e) {
                // Other text that is no number, such as a lone ".", gets the same error.
                this.fragment.inputField.setError("please enter value");
                return;
            }
            Log.e("match", obj.toString().equals("e") + "");
            Log.e("xval", this.fragment.base + "");
            Log.e("yval", this.fragment.value + "");
            // Uses the change-of-base rule, for example ln 8 / ln 2 = 3. A value of 0 gives
            // -Infinity and a negative value gives NaN.
            this.fragment.result = Math.log(this.fragment.value) / Math.log(this.fragment.base);
            // Shows at most 11 decimals with no trailing zeros. For example, log base 10 of 3
            // shows as 0.47712125472.
            DecimalFormat format = new DecimalFormat("##.###########");
            this.fragment.resultText.setText(format.format(this.fragment.result) + "");
            // The base and value are printed with Double's own text, such as 10.0 and 3.0, while
            // only the result uses the format.
            this.fragment.logText.setText(Html.fromHtml("<small>The base </small><b>" + this.fragment.base + "</b><small> logarithm of </small><b>" + this.fragment.value + "</b><small> is </small>" + format.format(this.fragment.result) + "<br />"));
        }
    }
}
