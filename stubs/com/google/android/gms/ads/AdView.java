// Stand-in for the Google Mobile Ads SDK, which Maven Central does not serve: a grey bar that
// says where the banner would be once loaded, and logs the load under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize adSize) {
        setMinHeight((int) (adSize.heightDp * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Banner ad");
        Log.i("Ads", "banner loaded: " + adUnitId);
    }
}
