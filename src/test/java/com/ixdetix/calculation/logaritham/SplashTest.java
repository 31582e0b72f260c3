/*
 * Each test builds the splash activity fresh and checks where it sends the user, with the user_id
 * entry of the cartemplete preferences as the marker that the intro was passed.
 */
package com.ixdetix.calculation.logaritham;

import android.content.Intent;
import android.widget.TextView;

import com.ixdetix.calculation.logaritham.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private splash launch() {
        return Robolectric.buildActivity(splash.class).setup().get();
    }

    @Test
    public void goRemembersTheIntroAndOpensTheList() {
        splash activity = launch();
        activity.findViewById(R.id.btn_go).performClick();
        // Mode 0 is MODE_PRIVATE; go must store done, start MainActivity and finish splash.
        assertEquals("done", activity.getSharedPreferences("cartemplete", 0).getString("user_id", null));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaterLaunchGoesStraightToTheList() {
        // commit writes synchronously, so the value is present before splash reads it on create.
        RuntimeEnvironment.getApplication().getSharedPreferences("cartemplete", 0).edit().putString("user_id", "done").commit();
        splash activity = launch();
        // With the marker already set, splash finishes and moves on without any tap.
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLinkOpensTheAddressItShows() {
        splash activity = launch();
        TextView link = (TextView) activity.findViewById(R.id.txt_url);
        // UrlClickListener sends the link's own text as the ACTION_VIEW data.
        link.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link.getText().toString(), view.getDataString());
    }
}
