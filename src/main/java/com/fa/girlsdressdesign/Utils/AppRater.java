/*
 * Shows a store rating dialog once the launch count kept in the private "apprater" preferences
 * reaches five. Each call counts one launch. Rate and No, thanks set a flag that stops later
 * calls, and Later resets the count so the dialog returns five launches on.
 */
package com.fa.girlsdressdesign.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks for a rating in the store once the app has been launched often enough.
 */
public class AppRater {
    private static final int LAUNCHES_UNTIL_PROMPT = 5;
    private static final String PREFS = "apprater";
    private static final String KEY_LAUNCHES = "launch_count";
    private static final String KEY_DONT_SHOW = "dontshowagain";

    /**
     * Counts this launch and shows the prompt when the count is reached, or at once when
     * showNow is true.
     */
    public static void showAppRater(final Context context, boolean showNow) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // showNow skips the opt-out, so an explicit request still shows the dialog after Rate or
        // No, thanks.
        if (!showNow && prefs.getBoolean(KEY_DONT_SHOW, false))
            return;

        // Saved before the threshold check, so the count keeps rising: fresh preferences give 1 to
        // 4 with no dialog, then 5 and every later launch show it until a button changes the
        // state.
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        prefs.edit().putInt(KEY_LAUNCHES, launches).apply();
        if (!showNow && launches < LAUNCHES_UNTIL_PROMPT)
            return;

        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply();
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the count goes back to zero; the opt-out flag stays unset.
                        prefs.edit().putInt(KEY_LAUNCHES, 0).apply();
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply();
                    }
                })
                .show();
    }
}
