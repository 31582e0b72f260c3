/*
 * Runs the app's home screen. It reads the rows of the bundled database through DataManager, lists
 * them with DataAdapter, and routes a tapped row to Calculetor or htmlfiles. A tap first goes to
 * ItemClickListener, which stores the row in selectedIndex and then either shows a loaded
 * interstitial or calls openSelectedItem directly; when the interstitial is dismissed,
 * InterstitialListener calls openSelectedItem. The paused flag and interstitialAd are shared with
 * that listener: onPause clears the ad and blocks taps, and onResume may load a fresh ad. The
 * screen also loads a native banner ad and sets up a rating dialog, a navigation drawer and an
 * exit confirmation on back.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixdetix.calculation.logaritham.DataAdapter;
import com.ixdetix.calculation.logaritham.DataManager;
import com.ixdetix.calculation.logaritham.Entry;
import com.ixdetix.calculation.logaritham.Fragment.htmlfiles;
import com.ixdetix.calculation.logaritham.R;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    AdFrequencyChecker adFrequencyChecker;
    /**
     * Log tag shared with AdListenerImpl, which writes its ad events under it.
     */
    final String tag = MainActivity.class.getSimpleName();
    List<Entry> entries;
    RecyclerView recyclerView;
    DataManager dataManager;
    Context context;
    DataAdapter adapter;
    RecyclerView.LayoutManager layoutManager;
    InterstitialAd interstitialAd;
    /**
     * Row position written by ItemClickListener before any ad is shown and read later by
     * openSelectedItem, so the choice survives the interstitial.
     */
    int selectedIndex;
    private LinearLayout nativeAdView;
    private NativeAdLayout adContainer;
    /**
     * AdListenerImpl fills the banner only when the loaded ad is this same instance and has not
     * been invalidated.
     */
    NativeBannerAd nativeBannerAd;

    View separatorView;
    TextView nameTextView, numberTextView;


    /**
     * Unregistering first releases any views the ad was bound to earlier, because
     * registerViewForInteraction below binds it again.
     */
    void populateNativeAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container.
        adContainer = (NativeAdLayout) findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_unit, adContainer, false);
        // The view was inflated with attachToRoot false, so it is added here by hand, and each
        // call adds one more child to the container.
        adContainer.addView(nativeAdView);
        // Set the AdChoices icon
        RelativeLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(getApplicationContext(), nativeBannerAd, adContainer);
        // Clearing the choices container keeps exactly one options view in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeAdView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        // Set the text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility( nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to clicks; the icon view is handed
        // over to display the ad's icon.
        nativeBannerAd.registerViewForInteraction(nativeAdView, nativeAdIconView, clickableViews);

    }

    /**
     * Called by FeedbackListener with the text from the rating dialog's form.
     */
    void sendFeedback(String feedback) {
        String version = "";
        try {
            // If the package lookup throws, the catch below skips everything else, so no mail is
            // offered at all.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type narrows the chooser to apps that handle mail.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback for Logarithm Calculation");
            // The body puts device and app details first and the user's feedback last, after a
            // dashed separator.
            final String deviceInfo = "\n\n" + "----------------------------------" + "\n Device OS: Android " + "\n Device OS version: " +
                    Build.VERSION.RELEASE + "\n App Version: " + version + "\n Device Brand: " + Build.BRAND +
                    "\n Device Model: " + Build.MODEL + "\n Device Manufacturer: " + Build.MANUFACTURER + "\nfeedback : "+feedback;
            emailIntent.putExtra(Intent.EXTRA_TEXT, deviceInfo);
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                // Reached when no app can take the mail intent, in which case the user only sees a
                // short toast.
                Toast.makeText(MainActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    private void showInterstitialAd() {
        // A new checker is built on each call. When it refuses, interstitialAd keeps its current
        // value, which after onPause is null, so taps open items directly.
        adFrequencyChecker = new AdFrequencyChecker(this);
        if (!adFrequencyChecker.canShowAd())
            return;
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_insertial));
        // Loading is asynchronous, and ItemClickListener shows the ad only once isAdLoaded reports
        // true.
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    /**
     * True between onPause and onResume. While it is set, ItemClickListener only stores the tapped
     * position and does nothing else.
     */
    boolean paused;

    @Override
    protected void onPause() {
        // Dropping the reference means an ad loaded before the pause is never shown; onResume may
        // load a new one.
        interstitialAd = null;
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Ads are loaded only when the ADS_VISIBILITY string resource is exactly "YES", and the
        // comparison is case-sensitive.
        if (getResources().getString(R.string.ADS_VISIBILITY).equals("YES")) {
            showInterstitialAd();
        }
    }

    /*..................................................on item selected.......................................*/
    void openSelectedItem(){
        // Reads the name, id and page of the row at selectedIndex and starts the matching screen
        // with them as the "name", "id" and "page" extras.
        Intent intent;
        // The values are also kept in the static selected fields, which hold the last choice for
        // any class that reads them.
        selectedName=entries.get(selectedIndex).getName();
        selectedId=entries.get(selectedIndex).getId();
        selectedPage=entries.get(selectedIndex).getPage();
        // Only the first two rows open Calculetor, which picks its fragment from the id. A tap on
        // the third row (index 2), for example, opens htmlfiles.
        if ((selectedIndex==0)||(selectedIndex==1)){
            intent = new Intent( this, Calculetor.class);
            // Prefixing with "" turns a null column value into the string "null" instead of a
            // missing extra.
            intent.putExtra("id", "" + selectedId);
            intent.putExtra("page",""+selectedPage);
            intent.putExtra("name",""+selectedName);
        }else{
            intent = new Intent( this, htmlfiles.class);
            intent.putExtra( "id", "" + selectedId);
            intent.putExtra("name",""+selectedName);
            intent.putExtra( "page","" + selectedPage);
        }
        startActivity(intent);
        Log.e("main",""+((selectedIndex==0)||(selectedIndex==1)));
        Log.e("page",""+selectedPage);
    }


    /*..........................bind view.............................................................*/
    private void bindViews() {
        // Must run after setContentView, since the views are looked up in the inflated
        // activity_main layout.
        recyclerView = (RecyclerView)findViewById( R.id.rec);
        separatorView = findViewById(R.id.view);
        nameTextView = (TextView) findViewById( R.id.txt_name );
        numberTextView = (TextView) findViewById( R.id.txt_no );
    }

    /*................................on create.......................................*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The ad SDK is initialised before any ad object below is created.
        AudienceNetworkAds.initialize(this);
        RatingDialog.Builder feedbackDialogBuilder = new RatingDialog.Builder(this);
        feedbackDialogBuilder.threshold(3.0f);
        feedbackDialogBuilder.session(4);
        feedbackDialogBuilder.onRatingBarFormSumbit( new FeedbackListener(this) );
        // The library decides from the threshold and session settings when and how the dialog
        // appears. A submitted feedback form reaches sendFeedback through FeedbackListener.
        feedbackDialogBuilder.build().show();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        nativeBannerAd = new NativeBannerAd(this, "YOUR_PLACEMENT_ID");
        // The listener is attached before loadAd so that the load callback cannot arrive without
        // it.
        nativeBannerAd.setAdListener(new AdListenerImpl(this));
        nativeBannerAd.loadAd();
        entries=new ArrayList<>();
        dataManager=DataManager.getInstance(getApplicationContext());
        // The database must be open before getEntries runs. The rows are copied into Entry
        // objects, so closing the database afterwards leaves the list usable.
        dataManager.openDatabase();
        entries=dataManager.getEntries();
        dataManager.close();
        // context and the bound views must be set before the layout manager and adapter below use
        // them.
        context=this; bindViews();
        layoutManager = new LinearLayoutManager( context, RecyclerView.VERTICAL, false );
        recyclerView.setLayoutManager( layoutManager );
        // The adapter keeps this same list, and its row clicks reach ItemClickListener.
        adapter=new DataAdapter(context, entries,new ItemClickListener(this));
        recyclerView.setAdapter( adapter );
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // syncState makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The store app is tried first through the market URI; if no app handles it, the same
        // listing opens as a web page.
        if (id == R.id.action_moreapp) {
            String packageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Set by openSelectedItem from the tapped row; because they are static, they are shared across
     * instances.
     */
    public static String selectedName;
    public static String selectedId;
    public static String selectedPage;
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent;
        if (id == R.id.nav_gallery) {
            // Shares a text whose body is the SHARE_APP_LINK string followed by this package name.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // With this flag, the chosen share app is cleared from the task when the task is
            // reset.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            String shareSubject = "Xyz";
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
            String shareBody = getString(R.string.SHARE_APP_LINK) + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            intent = Intent.createChooser(shareIntent, "Share Link!");
            startActivity(intent);

        } else if (id == R.id.nav_slideshow) {
            // The rate and manage items both open this app's store listing, with the web URL as
            // the fallback.
            try {
                startActivity( new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()))) ;
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }

        } else if (id == R.id.nav_manage) {
            String packageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }

        } else if (id == R.id.nav_send) {

            try {
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
                // Opens a mail app with the package name, URI-encoded, as the subject. Any
                // failure, including having no mail app, is swallowed silently.
                mailIntent.setData(Uri.parse("mailto:" + "feedback@mail.example" + "?subject=" + Uri.encode(getPackageName())));
                startActivity(mailIntent);
            } catch (Exception e) {
            }

        }else if (id == R.id.nav_home) {
            // Starts a new MainActivity on top of this one instead of returning to it.
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer closes after every item, and returning true marks the item as selected.
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // An open drawer is only closed; the exit dialog shows when it is closed.
        if (  drawer.isDrawerOpen(Gravity.START) ) {
            drawer.closeDrawer(Gravity.START);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        // The dialog is not cancelable, so it closes only through Yes or No.
        builder.setCancelable(false);
        // Yes ends all activities of the task through ExitClickListener; No just cancels the
        // dialog.
        builder.setPositiveButton("Yes", new ExitClickListener(this));
        builder.setNegativeButton("No",new CancelClickListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

}
