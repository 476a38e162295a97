// Stand-in for AdMob's AdListener (an ad service, not rebuilt here): the events an ad reports.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** AdMob's error code for a request that no ad filled. */
    static final int ERROR_CODE_NO_FILL = 3;

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    void report(boolean filled) {
        if (filled)
            onAdLoaded();
        else
            onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }
}
