// Stand-in for AdMob's AdRequest (an ad service, not rebuilt here). No ad service exists here, so
// every request fails with no fill unless a test sets fill; the answer comes later on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Set only by a test's own call; while false every load fails with no fill. */
    public static boolean fill;

    /** Answers the request on the main thread, as a network answer would come. */
    void answer(final AdListener.Result result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result.filled(fill);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
