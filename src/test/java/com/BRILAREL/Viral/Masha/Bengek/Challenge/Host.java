package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;
import com.sun.net.httpserver.HttpServer;

import content.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric stands in for the device: the app runs as Android runs it, its menu comes from the
 * content stand-in on loopback, and its player's MediaPlayer can play any source.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    HttpServer server;
    /** The MediaPlayer that the app created last. */
    MediaPlayer device;

    @Before
    public void serve() throws Exception {
        server = ContentServer.serve(new File("stubs/content"));
        AppaActivity.getInstance().JSONUrl = ContentServer.ADDRESS + "menu.json";
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 100));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> device = player);
    }

    @After
    public void stop() {
        server.stop(0);
        AdRequest.fill = false;
    }

    /** Starts the activity that the intent names, as Android would. */
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the launcher activity from the manifest. */
    static Activity launch() throws Exception {
        AppaActivity app = AppaActivity.getInstance();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Runs the main thread until done holds, while the app's own threads work. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Asserts that the banner that failed to load got a StartApp banner centred beside it. */
    static void assertFallback(Activity screen, int id) {
        RelativeLayout iklan = screen.findViewById(id);
        assertTrue(iklan.getChildAt(1) instanceof Banner);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iklan.getChildAt(1).getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
    }

    /** Waits until Beranda has built its list and shows a row for each item of the menu. */
    static RecyclerView rows(Activity beranda) throws InterruptedException {
        final RecyclerView list = beranda.findViewById(R.id.listitem);
        final View progressBar = beranda.findViewById(R.id.progressBar);
        waitFor(() -> progressBar.getVisibility() == View.INVISIBLE
                && list.getChildCount() == AppaActivity.getInstance().menulist.size());
        return list;
    }
}
