// Stand-in for AdMob's AdRequest (an ad service, not rebuilt here). No ad service exists here, so
// every request fails with no fill unless a test sets fill; the answer comes later on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdRequest {
    /** Set only by a test's own call; while false every load fails with no fill. */
    public static boolean fill;

    /** Runs an ad's answer later on the main thread, as a network answer would come. */
    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
