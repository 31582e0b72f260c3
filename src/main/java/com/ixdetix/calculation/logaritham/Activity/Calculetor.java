/*
 * Shows one calculator screen, chosen by the launching intent. An "id" extra of "1" adds
 * LogTabFragment, "2" adds AntiLogTabFragment, and any other id leaves the container empty. The
 * "name" extra becomes the toolbar title, and the toolbar's up arrow runs onBackPressed through
 * NavigationClickListener.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.WindowManager;

import com.ixdetix.calculation.logaritham.Fragment.AntiLogTabFragment;
import com.ixdetix.calculation.logaritham.Fragment.LogTabFragment;
import com.ixdetix.calculation.logaritham.R;

public class Calculetor extends AppCompatActivity{
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    public static Intent intent;
    public static String categoryId,categoryName,pageName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set on the window before setContentView inflates the layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_voltage);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // The intent and its extras go into static fields, so each launch overwrites the values
        // left by the previous one.
        intent = getIntent();
        categoryId = intent.getStringExtra("id");
        categoryName = intent.getStringExtra("name");
        pageName = intent.getStringExtra("page");
        getSupportActionBar().setTitle(categoryName);
        // The string comparison is exact, so an id such as "01" or " 1" matches neither branch and
        // no fragment is added.
        if (categoryId.equals("1")) {
            fragmentManager =getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            LogTabFragment fragment = new LogTabFragment();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
        else if (categoryId.equals("2")) {
            fragmentManager =getSupportFragmentManager();
            transaction = fragmentManager.beginTransaction();
            AntiLogTabFragment fragment = new AntiLogTabFragment();
            transaction.add(R.id.container, fragment);
            transaction.commit();
        }
        // Logs the received id and whether it matched "1".
        Log.e("id",""+categoryId);
        Log.e("eqa",""+categoryId.equals("1"));

    }
}
