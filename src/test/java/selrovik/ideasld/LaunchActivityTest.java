/*
 * Checks in one pass that LaunchActivity inflates a layout holding the begin button, finishes
 * itself and records a start of BeginActivity. That recorded intent then builds a real
 * BeginActivity, to show that its binding filled the button field.
 */
package selrovik.ideasld;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the launcher activity hands over to BeginActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void launchShowsTheBeginLayoutOpensBeginActivityAndFinishes() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertNotNull(launch.findViewById(R.id.button_begin));
        assertTrue(launch.isFinishing());

        Intent started = shadowOf(launch).getNextStartedActivity();
        assertEquals(BeginActivity.class.getName(), started.getComponent().getClassName());
        BeginActivity begin = Robolectric.buildActivity(BeginActivity.class, started).setup().get();
        // mButtonPlay is package-private, so this same-package test reads it directly; a null here
        // would mean the binding did not run.
        assertNotNull(begin.mButtonPlay);
    }
}
