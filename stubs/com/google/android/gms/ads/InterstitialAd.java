// Stand-in for AdMob's InterstitialAd (an ad service, not rebuilt here): a load is answered as
// AdRequest says; show() uses up the loaded ad and reports it closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.later(new Runnable() {
            @Override
            public void run() {
                loaded = AdRequest.fill;
                listener.report(loaded);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded)
            return;
        loaded = false;
        AdRequest.later(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
