/*
 * Tests the start-up path: the application is AppaActivity, the launcher is Welcome, and entering
 * leads to Beranda.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.app.Activity;

import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.Beranda;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.Welcome;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeTest extends Host {

    @Test
    public void startsWithTheApplicationThenWelcomeAndFallsBackToAStartAppBanner() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AppaActivity.getInstance());
        Activity welcome = launch();
        assertTrue(welcome instanceof Welcome);
        // With fill false the banner load fails, so a StartApp Banner must appear as the layout's
        // second child, centred.
        assertFallback(welcome, R.id.tempatIklan);
    }

    @Test
    public void enterOpensBerandaAndAsksForAnInterstitial() throws Exception {
        AdRequest.fill = true;
        Activity welcome = launch();
        welcome.findViewById(R.id.tombolMasuk).performClick();
        assertTrue(start(shadowOf(welcome).getNextStartedActivity()) instanceof Beranda);
        // Welcome finishes as it opens Beranda, so back does not return to it.
        assertTrue(welcome.isFinishing());
        assertTrue(AppaActivity.getInstance().adsWait);
    }
}
