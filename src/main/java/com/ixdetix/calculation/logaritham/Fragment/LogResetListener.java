/*
 * Clears the input, the number and the sentence; the stored base, value and result keep their last
 * values.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.view.View;

class LogResetListener implements View.OnClickListener {
    final LogFragment fragment;

    LogResetListener(LogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.inputField.setText("");
        this.fragment.resultText.setText("");
        this.fragment.logText.setText("");
    }
}
