package com.fa.girlsdressdesign.Utils;

/**
 * The app's settings, shared by its screens.
 */
public class AppConfig {
    private static AppConfig instance;

    /** The brand site that WebViewFragment opens. */
    public String selectedUrl;
    /** The publisher's app list; runs and tests point it at a server on this machine. */
    public String newArrivalsUrl = "https://raw.githubusercontent.com/example-user/NewArrivals/master/NewArrivals/ExamplePublisher/MyApps.json";

    public static synchronized AppConfig getInstance() {
        if (instance == null)
            instance = new AppConfig();
        return instance;
    }
}
