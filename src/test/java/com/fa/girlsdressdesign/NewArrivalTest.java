/*
 * Runs the new-arrivals slider against a local HTTP server that serves a three-app list at
 * /MyApps.json and answers 404 on any other path. Each test sets AppConfig's URL, starts the app,
 * marks one listed package as installed, then releases the paused web hit and lets the main looper
 * deliver the result. Installed apps are expected to drop out of the slider, and failed fetches to
 * keep it hidden.
 */
package com.fa.girlsdressdesign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fa.girlsdressdesign.Utils.AppConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class NewArrivalTest {
    private static final String APPS = "{\"status\":\"200\",\"message\":\"success\",\"data\":["
            + "{\"pkgName\":\"com.example.first\",\"thumbnail\":\"first.png\"},"
            + "{\"pkgName\":\"com.example.installed\",\"thumbnail\":\"installed.png\"},"
            + "{\"pkgName\":\"com.example.third\",\"thumbnail\":\"third.png\"}]}";
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress when building
        // URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = APPS.getBytes(StandardCharsets.UTF_8);
            boolean found = exchange.getRequestURI().getPath().equals("/MyApps.json");
            // A length of -1 sends the headers with no body, which suits the 404 reply.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (found)
                    out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Starts the app against url, with com.example.installed installed, and lets the fetch end. */
    private IntroActivity startAgainst(String url) {
        // AppConfig is a singleton, so this URL also applies to later starts in the same test.
        AppConfig.getInstance().newArrivalsUrl = url;
        IntroActivity activity = TestApp.start();
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(activity.getPackageManager()).installPackage(installed);
        // TestApp.start queued the AsyncTask on a paused executor; this runs it against the
        // server.
        TestApp.webHits.runAll();
        // onPostExecute is posted to the main looper, so idling hands the result to the callback.
        TestApp.idle(1);
        return activity;
    }

    private String url(int port, String path) {
        return "http://127.0.0.1:" + port + path;
    }

    @Test
    public void theAppsNotInstalledBecomeSliderPagesThatOpenTheirListing() {
        IntroActivity activity = startAgainst(url(server.getAddress().getPort(), "/MyApps.json"));
        assertEquals(View.VISIBLE, TestApp.view(activity, R.id.frg_hom_rl_container_newarvl).getVisibility());
        ViewPager pager = TestApp.view(activity, R.id.laynewarrvl_pgr);
        // Three listed apps minus the installed one leave two pages.
        assertEquals(2, pager.getAdapter().getCount());

        // The second page belongs to com.example.third, because com.example.installed was left
        // out.
        pager.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.third",
                shadowOf(activity).getNextStartedActivity().getDataString());
        // The click is also logged once as an analytics event with the package as item_id.
        assertEquals(1, TestApp.logged("FirebaseAnalytics", "item_id=com.example.third"));
    }

    @Test
    public void aFailedFetchLeavesTheSliderHidden() throws Exception {
        // A list fetched earlier must not outlive a failed fetch.
        startAgainst(url(server.getAddress().getPort(), "/MyApps.json"));
        // A 404 after a successful fetch must not leave the earlier list in responseObject.
        IntroActivity notFound = startAgainst(url(server.getAddress().getPort(), "/Missing.json"));
        assertEquals(View.GONE, TestApp.view(notFound, R.id.frg_hom_rl_container_newarvl).getVisibility());

        int closedPort;
        // Binding and closing a socket gives a port with nothing listening, so the hit ends in a
        // refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        IntroActivity noServer = startAgainst(url(closedPort, "/MyApps.json"));
        assertEquals(View.GONE, TestApp.view(noServer, R.id.frg_hom_rl_container_newarvl).getVisibility());
    }
}
