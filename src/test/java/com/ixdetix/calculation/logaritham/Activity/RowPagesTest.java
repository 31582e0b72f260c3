/*
 * Each test builds MainActivity, taps a row and then builds the page activity from the intent that
 * tap started, because Robolectric records started intents but does not launch them. Calculator
 * tests type into the field, press calculate and read the result fields. The other tests read the
 * WebView's last loaded asset URL, the toolbar title and the banner containers.
 */
package com.ixdetix.calculation.logaritham.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.ixdetix.calculation.logaritham.Fragment.htmlfiles;
import com.ixdetix.calculation.logaritham.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pages that the list's rows open: the two calculators with their formula tab, and topics. */
@RunWith(RobolectricTestRunner.class)
public class RowPagesTest {
    /**
     * A fresh MainActivity per call, so each row's tap is that activity's first; the returned
     * activity has run setup with the row's intent as its getIntent.
     */
    private static <T extends Activity> T openRow(int position, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rec);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Robolectric.buildActivity(type, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Fills the EditText first, then clicks calculate, so the click sees the new value.
     */
    private static void calculate(Activity activity, String value) {
        ((EditText) activity.findViewById(R.id.edittext)).setText(value);
        activity.findViewById(R.id.calculate).performClick();
    }

    @Test
    public void logCalculatorTakesTheChosenBaseAndResets() {
        Calculetor activity = openRow(0, Calculetor.class);
        calculate(activity, "3");
        // The default base is 10: log10(3) is 0.47712125472 to 11 decimals, and txt1 repeats it in
        // a sentence with base and input shown as doubles.
        assertEquals("0.47712125472", text(activity, R.id.txt));
        assertTrue(text(activity, R.id.txt1).startsWith("The base 10.0 logarithm of 3.0 is 0.47712125472"));
        ((MaterialSpinner) activity.findViewById(R.id.spinner)).setSelectedIndex(2);
        calculate(activity, "10");
        // After spinner index 2 is chosen, input 10 must give 2.30258509299, the natural logarithm
        // of 10.
        assertEquals("2.30258509299", text(activity, R.id.txt));
        activity.findViewById(R.id.reset).performClick();
        // The three texts joined give an empty string only if each one is empty after reset.
        assertEquals("", text(activity, R.id.edittext) + text(activity, R.id.txt) + text(activity, R.id.txt1));
    }

    @Test
    public void antilogCalculatorRaisesTheChosenBaseAndResets() {
        Calculetor activity = openRow(1, Calculetor.class);
        calculate(activity, "3");
        // Default base 10 raised to 3 is shown as 1000, with no decimal part.
        assertEquals("1000", text(activity, R.id.txt));
        ((MaterialSpinner) activity.findViewById(R.id.spinner)).setSelectedIndex(1);
        calculate(activity, "1");
        // Spinner index 1 with input 1 must give 2.71828182846, which is e to 11 decimals.
        assertEquals("2.71828182846", text(activity, R.id.txt));
        activity.findViewById(R.id.reset).performClick();
        assertEquals("", text(activity, R.id.edittext) + text(activity, R.id.txt));
    }

    @Test
    public void anEmptyFieldALoneMinusOrAPointAsksForAValueInBothCalculators() {
        // Rows 0 and 1 both open Calculetor; one activity takes all three inputs in turn, and each
        // input must set the field's error and leave txt empty.
        for (int row = 0; row <= 1; row++) {
            Calculetor activity = openRow(row, Calculetor.class);
            for (String value : new String[]{"", "-", "."}) {
                calculate(activity, value);
                assertEquals("please enter value", ((EditText) activity.findViewById(R.id.edittext)).getError().toString());
                assertEquals("", text(activity, R.id.txt));
            }
        }
    }

    @Test
    public void theFormulaTabShowsTheRowsPageAndTheTabsHoldBanners() {
        Calculetor activity = openRow(0, Calculetor.class);
        // Child 1 of the view pager is the formula tab; its WebView loads the asset named by the
        // row's page, log.html.
        View formula = ((ViewGroup) activity.findViewById(R.id.viewpager)).getChildAt(1);
        WebView web = formula.findViewById(R.id.webview);
        assertEquals("file:///android_asset/log.html", shadowOf(web).getLastLoadedUrl());
        ViewGroup banner = formula.findViewById(R.id.facebook_rel_id);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Activity-wide findViewById returns the first facebook_rel_id in depth-first order, which
        // must also hold an AdView.
        banner = (ViewGroup) activity.findViewById(R.id.facebook_rel_id);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void aTopicRowShowsItsPageUnderItsName() {
        htmlfiles activity = openRow(2, htmlfiles.class);
        // The action bar title must be the row's name, and the WebView loads rules.html from
        // assets.
        assertEquals("Rules of Logarithms", activity.getSupportActionBar().getTitle());
        WebView web = (WebView) activity.findViewById(R.id.web);
        assertEquals("file:///android_asset/rules.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void toolbarArrowsGoBack() {
        // Covers both a calculator page and a topic page.
        for (AppCompatActivity activity : new AppCompatActivity[]{openRow(0, Calculetor.class), openRow(2, htmlfiles.class)}) {
            Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                // The toolbar's up arrow is an ImageButton child; clicking every such child must
                // finish the activity.
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(activity.isFinishing());
        }
    }
}
