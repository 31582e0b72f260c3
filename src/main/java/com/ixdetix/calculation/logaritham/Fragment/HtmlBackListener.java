/*
 * Makes a click, such as on the toolbar's navigation icon, act like a back press.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.view.View;

class HtmlBackListener implements View.OnClickListener {
    final htmlfiles activity;

    HtmlBackListener(htmlfiles activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
