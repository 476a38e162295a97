// Stand-in for AdMob's banner AdView (an ad service, not rebuilt here): an empty view group whose load is
// answered as AdRequest says, reported to the listener set by the time of the answer.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.later(new Runnable() {
            @Override
            public void run() {
                listener.report(AdRequest.fill);
            }
        });
    }
}
