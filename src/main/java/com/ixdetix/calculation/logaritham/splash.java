/*
 * First-run screen. If the "cartemplete" preferences already hold a "user_id", it opens
 * MainActivity and finishes. Otherwise the go button, through GoClickListener, records the flag
 * and moves on. A text view with links is also made tappable.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import com.ixdetix.calculation.logaritham.Activity.MainActivity;

public class splash extends AppCompatActivity {

    Button goButton;
    String userId;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    TextView urlView;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.activity_splash);
        goButton=(Button)findViewById(R.id.btn_go);
        // MODE_PRIVATE makes these preferences readable only by this app.
        preferences = getApplicationContext( ).getSharedPreferences( "cartemplete", MODE_PRIVATE );
        preferences.getString("user_id",null);
        userId=preferences.getString("user_id",null);
        // Any stored value counts, not just "done". A missing key returns null, which keeps the
        // splash shown.
        if(userId!=null) {
            Intent goToNext = new Intent( splash.this, MainActivity.class );
            startActivity( goToNext );
            finish();
        }
        goButton.setOnClickListener(new GoClickListener(this));
        urlView=(TextView)findViewById(R.id.txt_url);
        // LinkMovementMethod lets links inside the text respond to taps.
        urlView.setMovementMethod(LinkMovementMethod.getInstance());
        urlView.setOnClickListener(new UrlClickListener(this));

    }
}
