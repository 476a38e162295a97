/*
 * Tests PlayerGan, which plays an item of AppaActivity's shared menulist through EasyVideoPlayer,
 * whose MediaPlayer Host captures as device.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.content.Intent;
import android.widget.TextView;

import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.Beranda;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.PlayerGan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PlayerGanTest extends Host {

    @Test
    public void playsTheChosenItemPausesWhenLeftAndBackCloses() throws Exception {
        // PlayerGan reads the menu that Beranda loads, so the list is filled first.
        rows(Robolectric.setupActivity(Beranda.class));
        ActivityController<PlayerGan> screen = Robolectric.buildActivity(PlayerGan.class, new Intent().putExtra("posisi", 1)).setup();
        PlayerGan player = screen.get();
        assertEquals("Video Dua", ((TextView) player.findViewById(R.id.txtJudulNya)).getText().toString());
        // The menu stores the URL Base64-encoded, so this checks that PlayerGan decoded it before
        // handing it to MediaPlayer.
        assertEquals(DataSource.toDataSource("http://127.0.0.1:8642/dua.mp4"), shadowOf(device).getDataSource());
        // Host gives every source a 100 ms preparation delay, which the 20 ms steps of waitFor
        // cover before playback starts.
        waitFor(() -> shadowOf(device).getState() == State.STARTED);
        assertFallback(player, R.id.tempatIklanNative);
        screen.pause();
        assertEquals(State.PAUSED, shadowOf(device).getState());
        player.findViewById(R.id.ivTombolBack).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void anUnreadableUrlStopsThePlayer() {
        Halamanq item = new Halamanq();
        item.setUrl("not base64!");
        // No Beranda ran, so the menu holds only this item.
        AppaActivity.getInstance().menulist.add(item);
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(PlayerGan.class).setup());
    }
}
