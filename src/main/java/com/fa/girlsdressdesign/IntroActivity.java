package com.fa.girlsdressdesign;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * The launcher: hosts HomeFragment and the screens it opens above the banner ad.
 */
public class IntroActivity extends AppCompatActivity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        adView = findViewById(R.id.act_intro_adview);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getString(R.string.admob_ad_unit_id_banner));

        // After a recreation the fragment manager restores HomeFragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.act_intro_content_frg, new HomeFragment(), "HomeFragment")
                    .commit();
        }
    }

    public void showAdmobBanner() {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
