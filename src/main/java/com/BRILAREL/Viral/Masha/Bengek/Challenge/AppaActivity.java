/*
 * Application class that holds state shared by all screens: the menu list that Beranda fills and
 * PlayerGan reads, the feed URL, and one interstitial ad. onCreate stores the instance for
 * getInstance, activates the Facebook app-events logger, and sets up the Universal Image Loader
 * that READER uses. It then loads the interstitial and reloads it after each close.
 * showInterstitial shows the ad only when it is loaded and no wait is active, then starts a wait.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.os.Handler;
import android.support.multidex.MultiDexApplication;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

public class AppaActivity extends MultiDexApplication implements BRILAREL {

    /**
     * Null until onCreate runs, so getInstance returns null before then.
     */
    public static AppaActivity me;
    public ArrayList<Halamanq> menulist = new ArrayList<Halamanq>();
    public ArrayList<AdsInfo> adList = new ArrayList<AdsInfo>();
    public Boolean adsWait = false;
    /**
     * Built during field initialisation on the main thread, where the application is constructed,
     * so the reset Runnable in doWait runs on the main thread too.
     */
    public Handler dHandler = new Handler();
    public String JSONUrl = LINK_INDUK;
    /**
     * In milliseconds, so 60000 means 60 seconds.
     */
    private int waitTime = 60000;
    private InterstitialAd mInterstitial;

    @Override
    public void onCreate() {
        super.onCreate();
        me = this;

        AppEventsLogger.activateApp(this);

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
        ImageLoader.getInstance()
                .init(config);

        mInterstitial = new InterstitialAd(getApplicationContext());
        mInterstitial.setAdUnitId(KODE_ADMOB_INTERS);
        mInterstitial.loadAd(new AdRequest.Builder().build());
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Without this reload isLoaded would stay false, and showInterstitial would never
                // show another ad.
                mInterstitial.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    public static AppaActivity getInstance() {
        return me;
    }

    // Blocks further interstitials until waitTime has passed
    public void doWait() {
        adsWait = true;
        dHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adsWait = false;
            }
        }, waitTime);
    }

    public void showInterstitial() {
        // For example, an ad shown at 0 s sets adsWait. A request at 30 s shows nothing, and after
        // 60 s an ad shows again only if the reload has finished.
        if (mInterstitial.isLoaded() && !adsWait) {
            mInterstitial.show();
            doWait();
        }
    }
}
