/*
 * Clears the result and the input. The base stays set until the next calculate click overwrites
 * it.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.view.View;

class AntiLogResetListener implements View.OnClickListener {
    final AntiLogFragment fragment;

    AntiLogResetListener(AntiLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.resultText.setText("");
        this.fragment.inputField.setText("");
    }
}
