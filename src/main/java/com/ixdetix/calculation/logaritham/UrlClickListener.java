/*
 * Turns a tap on a TextView into an ACTION_VIEW intent for the URI it shows, started from the held
 * splash activity.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the web address that the tapped view shows.
 */
class UrlClickListener implements View.OnClickListener {
    final splash activity;
    UrlClickListener(splash activity) {
        this.activity = activity;
    }
    @Override
    public void onClick ( View view ) {
        // Any other view fails the cast.
        Intent browse=new Intent( Intent.ACTION_VIEW, Uri.parse( ((TextView) view).getText().toString() ) );
        activity.startActivity(browse);
    }
}
