/*
 * Positive button of the exit dialog, which closes this activity and every activity below it in
 * the same task.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.content.DialogInterface;
import android.os.Build;

class ExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        // finishAffinity exists only from API 16 (Jelly Bean), so on older devices this click ends
        // nothing.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activity.finishAffinity();}
    }
}
