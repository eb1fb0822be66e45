// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: loadAd makes the
// ad ready at once, show uses it up; both log under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        Log.i("Ads", "interstitial loaded: " + adUnitId);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        Log.i("Ads", "interstitial shown: " + adUnitId);
    }
}
