/*
 * Checks that a launch puts HomeFragment in the content frame and loads the banner once.
 */
package com.fa.girlsdressdesign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void startsWithHomeFragmentAndTheBanner() {
        IntroActivity activity = TestApp.start();
        assertSame(TestApp.home(activity),
                activity.getSupportFragmentManager().findFragmentById(R.id.act_intro_content_frg));
        // Counts 'banner loaded' lines under the Ads tag, so a second load would fail the test.
        assertEquals(1, TestApp.logged("Ads", "banner loaded"));
    }
}
