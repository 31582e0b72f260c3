/*
 * Negative button of the exit dialog: cancelling the dialog keeps the app running.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
