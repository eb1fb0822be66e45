/*
 * Starts the app repeatedly under Robolectric and checks when the rating prompt appears and how
 * each of its buttons changes later launches. Preferences survive between starts within a test, so
 * launches accumulate across calls to launch.
 */
package com.fa.girlsdressdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    /**
     * Matches AppRater's private launch threshold.
     */
    private static final int PROMPT_AT = 5;

    /** Starts the app the given number of times and returns the last start. */
    private IntroActivity launch(int times) {
        IntroActivity activity = null;
        for (int i = 0; i < times; i++)
            activity = TestApp.start();
        return activity;
    }

    private AlertDialog prompt() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog stays recorded after dismissal, so only one still showing counts as a
        // prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void answer(int button) {
        prompt().getButton(button).performClick();
        TestApp.idle(0);
    }

    @Test
    public void promptsAtTheSetLaunchAndRateOpensTheListingForGood() {
        launch(PROMPT_AT - 1);
        assertNull(prompt());
        IntroActivity activity = launch(1);
        assertNotNull(prompt());

        answer(DialogInterface.BUTTON_POSITIVE);
        // The positive button opens this package's market listing from the activity that showed
        // the prompt.
        assertEquals("market://details?id=com.fa.girlsdressdesign",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Five more starts would reach the threshold again, so no dialog shows that the opt-out
        // held.
        launch(PROMPT_AT);
        assertNull(prompt());
    }

    @Test
    public void laterStartsTheCountAgain() {
        launch(PROMPT_AT);
        answer(DialogInterface.BUTTON_NEUTRAL);
        // After Later, four starts stay below five and the fifth prompts, so counting restarted
        // from zero.
        launch(PROMPT_AT - 1);
        assertNull(prompt());
        launch(1);
        assertNotNull(prompt());
    }

    @Test
    public void noThanksStopsThePrompts() {
        launch(PROMPT_AT);
        answer(DialogInterface.BUTTON_NEGATIVE);
        launch(PROMPT_AT);
        assertNull(prompt());
    }
}
