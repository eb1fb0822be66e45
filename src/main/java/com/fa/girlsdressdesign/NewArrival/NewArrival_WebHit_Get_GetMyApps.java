/*
 * Fetches the app list from AppConfig's URL on an AsyncTask and reports to an IWebCallback from
 * onPostExecute. The background step returns one of three objects: a parsed RModel_GetMyApps, a
 * status string for a non-200 reply, or the caught exception. onPostExecute picks the callback by
 * that object's type, and a parsed list is also kept in the static responseObject.
 */
package com.fa.girlsdressdesign.NewArrival;

import android.content.Context;
import android.os.AsyncTask;

import com.fa.girlsdressdesign.Utils.AppConfig;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the publisher's app list into responseObject and reports on the main thread.
 */
public class NewArrival_WebHit_Get_GetMyApps {

    /**
     * Shared by all instances: null from the start of each hit until that hit parses.
     */
    public static RModel_GetMyApps responseObject;

    public void getNewArrivals(final IWebCallback iWebCallback, Context context) {
        // Cleared first, so a failed hit never leaves an earlier list behind.
        responseObject = null;
        new AsyncTask<String, Void, Object>() {
            @Override
            protected Object doInBackground(String... urls) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(urls[0]).openConnection();
                    try {
                        int code = connection.getResponseCode();
                        // A non-200 reply returns a string such as "404 Not Found", which is
                        // reported as onWebResult(false, ...).
                        if (code != HttpURLConnection.HTTP_OK)
                            return code + " " + connection.getResponseMessage();
                        InputStream in = connection.getInputStream();
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; )
                            body.write(buffer, 0, n);
                        return new Gson().fromJson(body.toString("UTF-8"), RModel_GetMyApps.class);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Returned rather than thrown, so a refused connection or malformed JSON
                    // reaches onWebException on the main thread.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Object result) {
                if (result instanceof RModel_GetMyApps) {
                    responseObject = (RModel_GetMyApps) result;
                    iWebCallback.onWebResult(true, responseObject.getMessage());
                } else if (result instanceof Exception) {
                    iWebCallback.onWebException((Exception) result);
                } else {
                    // Reached by the status string, or by null when Gson parses an empty body.
                    iWebCallback.onWebResult(false, (String) result);
                }
            }
        }.execute(AppConfig.getInstance().newArrivalsUrl);
    }
}
