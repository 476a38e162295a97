/*
 * Checks when AppaActivity shows its interstitial; InterstitialAd here answers each load by a post
 * to the main looper, reading AdRequest.fill when the post runs, so each idle() delivers what is
 * queued.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AppaActivityTest extends Host {

    @Test
    public void showsALoadedInterstitialAtMostOnceAMinute() {
        AdRequest.fill = true;
        AppaActivity app = AppaActivity.getInstance();
        InterstitialAd interstitial = ReflectionHelpers.getField(app, "mInterstitial");
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Answers the load the app asked for at start-up; fill is read only now, so setting it
        // above still makes that load succeed.
        main.idle();
        app.showInterstitial();
        assertFalse(interstitial.isLoaded());
        main.idle();
        assertTrue(interstitial.isLoaded());
        app.showInterstitial();
        assertTrue(interstitial.isLoaded());
        // A minute of looper time passes, after which showInterstitial uses up the loaded ad
        // again.
        main.idleFor(Duration.ofMinutes(1));
        app.showInterstitial();
        assertFalse(interstitial.isLoaded());
    }

    @Test
    public void showsNoInterstitialWhenNoneLoaded() {
        // Delivers the start-up load's no-fill failure, since fill stays false in this test.
        shadowOf(Looper.getMainLooper()).idle();
        AppaActivity.getInstance().showInterstitial();
        assertFalse(AppaActivity.getInstance().adsWait);
    }
}
