/*
 * Handles the splash screen's go button. It stores "user_id" as "done" so that later launches of
 * splash skip straight to MainActivity, and then opens MainActivity.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Intent;
import android.view.View;

import com.ixdetix.calculation.logaritham.Activity.MainActivity;

class GoClickListener implements View.OnClickListener {
    final splash activity;
    GoClickListener(splash activity) {
        this.activity = activity;
    }
    @Override
    public void onClick ( View view ) {
        Intent goToMain=new Intent( activity, MainActivity.class );
        activity.editor =activity.preferences.edit();
        activity.editor.putString("user_id","done");
        activity.editor.commit();
        activity.editor.apply();
        activity.startActivity(goToMain);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return to it.
        activity.finish();
    }
}
