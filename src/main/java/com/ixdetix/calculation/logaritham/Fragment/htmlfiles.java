/*
 * A full-screen activity that shows an HTML file from the app's assets. The file is named by the
 * "page" extra, and the toolbar title comes from the "name" extra. The toolbar's up arrow goes
 * back through the shared back listener.
 */
package com.ixdetix.calculation.logaritham.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;

import com.ixdetix.calculation.logaritham.R;

public class htmlfiles extends AppCompatActivity {
    Intent  intent;
    WebView webView;
    String name,page;

    private void bindViews() {
        webView = (WebView) findViewById(R.id.web);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.html);
        bindViews();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so the action bar exists here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new HtmlBackListener(this));
        intent = getIntent();
        page = intent.getStringExtra("page");
        name = intent.getStringExtra("name");
        getSupportActionBar().setTitle(name);
        Log.e("pa2", page + "");
        // A missing "page" extra makes the path end in "null".
        webView.loadUrl("file:///android_asset/" + page);
    }
}
