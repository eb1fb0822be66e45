/*
 * Exercises the home screen inside a freshly started IntroActivity: the brand grid and its loading
 * dialog, the floating menu of help, share and more-apps buttons, and opening a brand in the web
 * view. The menu's open state is read from click listeners: the three action buttons have them
 * only while the menu is open, and each action closes it again. The last test counts interstitial
 * log lines to check how often returning from a brand shows an ad.
 */
package com.fa.girlsdressdesign;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private IntroActivity activity;
    /**
     * The menu toggle and its three action buttons, looked up afresh for each test.
     */
    private View options, help, share, moreApps;

    @Before
    public void setUp() {
        activity = TestApp.start();
        options = TestApp.view(activity, R.id.frg_hom_fab_options);
        help = TestApp.view(activity, R.id.frg_hom_fab_help);
        share = TestApp.view(activity, R.id.frg_hom_fab_share);
        moreApps = TestApp.view(activity, R.id.frg_hom_fab_moreapps);
    }

    @Test
    public void gridHoldsTheBrandsInOrderWhileTheLoaderShowsForThreeSeconds() {
        GridView grid = TestApp.view(activity, R.id.frg_home_lsv_categories);
        // 28 brands; positions 0, 1 and 27 check the first, second and last entries.
        assertEquals(28, grid.getAdapter().getCount());
        String[] names = {"Firdous", "AlKaram", "Maria B"};
        int[] positions = {0, 1, 27};
        for (int i = 0; i < positions.length; i++) {
            View row = grid.getAdapter().getView(positions[i], null, grid);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.adptr_cat_txv_name)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.adptr_cat_imv_propic)).getDrawable());
            // Both the icon and its blurred background must be set on every checked row.
            assertNotNull(((ImageView) row.findViewById(R.id.adptr_cat_blurred_image)).getDrawable());
        }

        // At this point the latest dialog is the loader shown while the grid loads; three seconds
        // of looper time should close it.
        Dialog loader = ShadowDialog.getLatestDialog();
        assertTrue(loader.isShowing());
        TestApp.idle(3);
        assertFalse(loader.isShowing());
    }

    @Test
    public void optionsExpandAndCollapseAMenuThatDoesNothingWhileCollapsed() {
        // Clicked while the menu is collapsed, these must start nothing and show no dialog.
        help.performClick();
        share.performClick();
        moreApps.performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());

        options.performClick();
        // Opening attaches listeners to all three actions, and a second options click removes them
        // again.
        assertTrue(help.hasOnClickListeners() && share.hasOnClickListeners() && moreApps.hasOnClickListeners());
        options.performClick();
        assertFalse(help.hasOnClickListeners() || share.hasOnClickListeners() || moreApps.hasOnClickListeners());
    }

    @Test
    public void helpShowsTheDisclaimerAndCollapsesTheMenu() {
        options.performClick();
        help.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Disclaimer", shadowOf(dialog).getTitle().toString());
        // Choosing Help closes the menu, seen as the help button losing its listener.
        assertFalse(help.hasOnClickListeners());

        // The negative button dismisses the disclaimer once the main looper runs.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle(0);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareOffersTheStoreLinkAndCollapsesTheMenu() {
        options.performClick();
        share.performClick();
        // Share goes through a chooser whose inner intent carries the store link as plain text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share App", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.fa.girlsdressdesign",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(share.hasOnClickListeners());
    }

    @Test
    public void moreAppsSearchesThePublisherAndCollapsesTheMenu() {
        options.performClick();
        moreApps.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // More apps opens a store search limited to the publisher's name.
        assertEquals("market://search?q=pub:\"ExamplePublisher\"", intent.getDataString());
        assertFalse(moreApps.hasOnClickListeners());
    }

    @Test
    public void aBrandOpensInTheWebViewAndEveryThirdReturnShowsAnInterstitial() {
        GridView grid = TestApp.view(activity, R.id.frg_home_lsv_categories);
        HomeFragment home = TestApp.home(activity);
        // Running total of 'interstitial shown' log lines after each of four round trips.
        int[] shown = new int[4];
        for (int i = 0; i < shown.length; i++) {
            // Position 2 is the brand whose unstitched page is expected to load.
            grid.performItemClick(null, 2, 2);
            TestApp.idle(1);
            Fragment web = activity.getSupportFragmentManager().findFragmentByTag("WebViewFragment");
            assertTrue(home.isHidden());
            assertEquals("https://www.khaadi.com/pk/woman/unstitched.html",
                    shadowOf((WebView) web.getView()).getLastLoadedUrl());

            // Back leaves the web view and shows the home fragment again; four seconds of looper
            // time let delayed ad work run.
            activity.onBackPressed();
            TestApp.idle(4);
            assertFalse(home.isHidden());
            shown[i] = TestApp.logged("Ads", "interstitial shown");
        }
        // The totals are cumulative: ads come on the first and fourth returns, three apart, and
        // none on the second or third.
        assertArrayEquals(new int[]{1, 1, 1, 2}, shown);
    }
}
