/*
 * Robolectric tests drive MainActivity through its list, drawer, options menu, rating dialog and
 * back key, and read the outcome from the intents it starts, its dialogs, toasts and fields.
 * Before each test, start builds a fresh activity and brings it to resumed. The ActivityController
 * is kept so tests can pause and resume that same activity. Started intents are consumed one at a
 * time through next, so each assertion reads the intent produced by the action just before it.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.ixdetix.calculation.logaritham.Fragment.htmlfiles;
import com.ixdetix.calculation.logaritham.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept beside activity so a test can move the lifecycle, for example pause then resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs create, start, post-create, resume and visible, so the list is laid out and
        // posted ad loads have run before any test body.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Pops the oldest started intent not yet read, or returns null when there is none; each call
     * consumes one.
     */
    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks the row view at position and returns the intent that click started; a row that is not
     * laid out gives a null holder, which would throw here.
     */
    private Intent tapRow(int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rec);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEveryRowOfTheDatabase() {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rec);
        // Four rows in the adapter; position 2 shows the number 3, one past its index.
        assertEquals(4, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Rules of Logarithms", text(row, R.id.txt_name));
        assertEquals("3", text(row, R.id.txt_no));
    }

    @Test
    public void calculatorRowsOpenCalculetorAndOtherRowsTheirPage() {
        // InterstitialAd posts its load to the main looper, and setup has already run that, so an
        // ad is ready before the first tap.
        assertTrue(activity.interstitialAd.isAdLoaded());
        // The first tap shows the loaded interstitial; its dismissal opens the row.
        Intent log = tapRow(0);
        // InterstitialAd.show clears loaded and calls onInterstitialDismissed before returning, so
        // the intent is already queued when tapRow reads it.
        assertFalse(activity.interstitialAd.isAdLoaded());
        assertEquals(Calculetor.class.getName(), log.getComponent().getClassName());
        assertEquals("1", log.getStringExtra("id"));
        assertEquals("Logarithm Calculator", log.getStringExtra("name"));
        assertEquals("log.html", log.getStringExtra("page"));
        // No ad is loaded any more, yet the second and third taps must still start their intents.
        Intent antilog = tapRow(1);
        assertEquals(Calculetor.class.getName(), antilog.getComponent().getClassName());
        assertEquals("2", antilog.getStringExtra("id"));
        // Position 2 is not a calculator row, so it goes to htmlfiles with the row's name and page
        // file.
        Intent topic = tapRow(2);
        assertEquals(htmlfiles.class.getName(), topic.getComponent().getClassName());
        assertEquals("Rules of Logarithms", topic.getStringExtra("name"));
        assertEquals("rules.html", topic.getStringExtra("page"));
    }

    @Test
    public void aTapWhilePausedIsDropped() {
        // After pause the click starts nothing, so next returns null.
        controller.pause();
        assertNull(tapRow(0));
    }

    @Test
    public void interstitialsLoadAtMostOnceAMinute() {
        assertNotNull(activity.interstitialAd);
        // An interstitial exists after setup; resuming straight away, with well under 60 s
        // elapsed, must leave the field null.
        controller.pause().resume();
        assertNull(activity.interstitialAd);
        // In AdFrequencyChecker terms, now minus last_ad_time becomes 61 000 ms, which is not
        // under 60 000, so the next resume may load again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        controller.pause().resume();
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void theNativeBannerFillsItsContainer() {
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.native_banner_ad_container);
        // The container's first child is the inflated banner; its title is the name
        // NativeBannerAd.getAdvertiserName returns.
        assertEquals("Stand-in ad", text(container.getChildAt(0), R.id.native_ad_title));
    }

    @Test
    public void drawerItemsOpenHomeShareStoreAndMail() {
        // Each performIdentifierAction runs the drawer's item handler as a tap would, and the
        // following next reads the intent that item started.
        Menu menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        String store = "market://details?id=" + activity.getPackageName();
        menu.performIdentifierAction(R.id.nav_home, 0);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_gallery, 0);
        // Share is wrapped in a chooser, so the send intent is its EXTRA_INTENT; its text is the
        // SHARE_APP_LINK string followed by the package name.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.SHARE_APP_LINK) + activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        // nav_slideshow and nav_manage both open the app's store page through a market: URI.
        menu.performIdentifierAction(R.id.nav_slideshow, 0);
        assertEquals(store, next().getDataString());
        menu.performIdentifierAction(R.id.nav_manage, 0);
        assertEquals(store, next().getDataString());
        menu.performIdentifierAction(R.id.nav_send, 0);
        // Only the mailto scheme of the mail intent is checked.
        assertEquals("mailto", next().getData().getScheme());
    }

    @Test
    public void moreAppsOpensTheStoreOrElseTheWebListing() {
        // With activity checking off, Robolectric records the market intent even though nothing
        // resolves it.
        shadowOf(activity).clickMenuItem(R.id.action_moreapp);
        assertEquals("market://details?id=" + activity.getPackageName(), next().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Once a browser is registered for the web URI and checking is on, the market intent no
        // longer resolves, so the second click must fall back to the Play web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.action_moreapp);
        assertEquals(web.getDataString(), next().getDataString());
    }

    @Test
    public void aLowRatingsFeedbackIsMailedWithTheDeviceDetails() {
        // Builds three more activities, sessions 2 to 4 after the one from start; the test relies
        // on the fourth launch showing the RatingDialog.
        for (int session = 2; session <= 4; session++) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        // Rates one star, types feedback and presses the dialog's submit button.
        dialog.getRatingBarView().setRating(1);
        ((TextView) dialog.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("too small");
        dialog.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();
        // The mail is wrapped in a chooser; its body must list device details and end with the
        // typed feedback.
        String mail = next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(mail.contains("Device Model: "));
        assertTrue(mail.endsWith("feedback : too small"));
    }

    @Test
    public void feedbackWithoutAMailAppShowsAToast() {
        // With checking on and no mail app resolvable, starting the mail intent throws
        // ActivityNotFoundException, which sendFeedback must answer with this toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.sendFeedback("too small");
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExiting() {
        // With the drawer closed, back opens a confirmation dialog instead of finishing.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the dialog's queued dismiss so that isShowing reads false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A second back builds a new dialog; its positive button finishes the activity once the
        // looper has run.
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithTheDrawerOpenOnlyClosesIt() {
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        // Opens at once, without animation, so the drawer is fully open before back is pressed.
        drawer.openDrawer(Gravity.START, false);
        activity.onBackPressed();
        // Robolectric draws no frames: let the drawer's slide settle as drawing would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll advances the drawer's settle to its end position now that the clock has
        // moved.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // Back only closed the drawer, so no exit dialog was shown.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
