package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;


import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.Welcome;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void startsAsAndroidStartsIt() throws Exception {
        AppaActivity app = (AppaActivity) RuntimeEnvironment.getApplication();
        assertSame(app, AppaActivity.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(welcome instanceof Welcome);
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout iklan = welcome.findViewById(R.id.tempatIklan);
        assertEquals(2, iklan.getChildCount());
        assertTrue(iklan.getChildAt(1) instanceof Banner);
    }
}
