/*
 * Shared helpers for the Robolectric tests. Each start sends AsyncTasks to a fresh paused
 * executor, builds IntroActivity through its full lifecycle and runs the main-looper work that is
 * due. Tests then use view, home, idle and logged to find views, advance looper time and count log
 * lines.
 */
package com.fa.girlsdressdesign;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** Starts the app as the launcher does; web hits wait in webHits until a test runs them. */
final class TestApp {
    /**
     * Replaced on every start, so it holds only the hits queued by the latest activity.
     */
    static PausedExecutorService webHits;

    static IntroActivity start() {
        webHits = new PausedExecutorService();
        // Background work waits until a test calls webHits.runAll, so a test can prepare state
        // before a fetch completes.
        ShadowPausedAsyncTask.overrideExecutor(webHits);
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        idle(0);
        return activity;
    }

    static HomeFragment home(IntroActivity activity) {
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
    }

    static <T extends View> T view(IntroActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Advances the paused main looper's clock, running each task that falls due within that time.
     */
    static void idle(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static int logged(String tag, String text) {
        // Counts log entries, so an entry counts once however often the text appears in it.
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
            if (item.msg.contains(text))
                count++;
        return count;
    }
}
