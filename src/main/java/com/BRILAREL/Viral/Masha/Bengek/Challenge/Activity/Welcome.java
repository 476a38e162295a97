/*
 * Entry screen. It initialises the StartApp SDK, shows a medium-rectangle banner, and waits for a
 * tap on tombolMasuk. The tap opens Beranda, finishes this activity so back does not return to it,
 * and asks the application to show an interstitial.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.BRILAREL.Viral.Masha.Bengek.Challenge.AppaActivity;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.R;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.BRILAREL;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.SDKAdPreferences;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Welcome extends Activity implements BRILAREL {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new SDKAdPreferences();
        // Initialised before loadAd, so the StartApp Banner fallback created on an AdMob failure
        // finds the SDK already set up.
        StartAppSDK.init(this, KODE_STARTAPP, false);
        setContentView(R.layout.activity_welcome);

        loadAd();

        LinearLayout kesebelah = findViewById(R.id.tombolMasuk);
        kesebelah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent masuk = new Intent(Welcome.this, Beranda.class);
                startActivity(masuk);
                // Finishing removes this screen from the back stack. The interstitial request that
                // follows goes through the application, not this activity.
                finish();
                AppaActivity.getInstance().showInterstitial();
            }
        });
    }

    /**
     * Same failure fallback as the other screens, but it uses MEDIUM_RECTANGLE in tempatIklan
     * instead of a smart banner.
     */
    void loadAd() {
        final RelativeLayout iklan = findViewById(R.id.tempatIklan);
        // Load AdMob Ads
        AdView adsView = new AdView(this);
        adsView.setAdUnitId(KODE_ADMOB_BANNER);
        adsView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        iklan.addView(adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adsView.loadAd(adRequest);
        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner bannerStartapp = new Banner(getApplicationContext());
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
                iklan.addView(bannerStartapp, bannerParameters);
            }
        });
    }
}
