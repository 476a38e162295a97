/*
 * Tests Beranda against the loopback ContentServer that Host starts: the fetched menu fills
 * AppaActivity's menulist, which outlives each activity within a test, and rows() waits until the
 * list shows one row per item.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.Beranda;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity.PlayerGan;
import com.google.android.gms.ads.AdRequest;

import content.ContentServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class BerandaTest extends Host {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheServedMenuWithThumbnailsOnceAfterRecreation() throws Exception {
        ActivityController<Beranda> controller = Robolectric.buildActivity(Beranda.class).setup();
        Beranda beranda = controller.get();
        RecyclerView list = rows(beranda);
        assertEquals(2, list.getChildCount());
        HalamanItem first = (HalamanItem) list.getChildAt(0), second = (HalamanItem) list.getChildAt(1);
        assertEquals("Video Dua", second.bindTitle().getText().toString());
        // Thumbnails arrive from the app's own work, not at once, so this waits for both rows'
        // images.
        waitFor(() -> first.bindGambar().getDrawable() != null && second.bindGambar().getDrawable() != null);
        // fill is false in this test, so the banner load fails and a StartApp Banner must stand in
        // beside it.
        assertFallback(beranda, R.id.tempatIklanNative);

        // Recreation loads again into the same shared menulist; two rows, not four, shows the
        // items are not appended twice.
        assertEquals(2, rows(controller.recreate().get()).getChildCount());
    }

    @Test
    public void keepsTheItemsBeforeOneThatLacksAFieldAndNothingWithoutAnAnswer() throws Exception {
        // Item B has no url, so parsing stops there: A is kept and C, though complete, is dropped.
        String menu = "{'menu': [{'judul': 'A', 'gambar': '', 'url': ''}, {'judul': 'B', 'gambar': ''},"
                + " {'judul': 'C', 'gambar': '', 'url': ''}]}";
        Files.write(folder.newFile("menu.json").toPath(), menu.getBytes());
        // ContentServer always binds port 8642, so the running server must stop before the
        // temporary folder can be served in its place.
        server.stop(0);
        server = ContentServer.serve(folder.getRoot());
        rows(Robolectric.setupActivity(Beranda.class));
        List<Halamanq> menulist = AppaActivity.getInstance().menulist;
        assertEquals(1, menulist.size());
        assertEquals("A", menulist.get(0).getJudul());

        // menulist belongs to the application, so it still holds A from the first activity unless
        // cleared.
        menulist.clear();
        // none.json is not in the folder, so the server answers 404 and the fetch yields no menu
        // at all.
        AppaActivity.getInstance().JSONUrl = ContentServer.ADDRESS + "none.json";
        rows(Robolectric.setupActivity(Beranda.class));
        assertTrue(menulist.isEmpty());
    }

    @Test
    public void playOpensThePlayerAtThatRowAndMarksOnlyItPlaying() throws Exception {
        AdRequest.fill = true;
        Beranda beranda = Robolectric.setupActivity(Beranda.class);
        RecyclerView list = rows(beranda);
        List<Halamanq> menulist = AppaActivity.getInstance().menulist;
        ((HalamanItem) list.getChildAt(0)).bindPlayPause().performClick();
        ((HalamanItem) list.getChildAt(1)).bindPlayPause().performClick();
        // Tapping row 1 after row 0 clears row 0's flag, so only the last tapped item counts as
        // playing.
        assertFalse(menulist.get(0).playing);
        assertTrue(menulist.get(1).playing);
        Intent play = shadowOf(beranda).getNextStartedActivity();
        assertEquals(PlayerGan.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("posisi", -1));
        assertTrue(AppaActivity.getInstance().adsWait);
    }

    @Test
    public void backAsksWhetherToRateOrLeave() {
        Beranda beranda = Robolectric.setupActivity(Beranda.class);
        beranda.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tombol_yes opens the app's Play Store page and only dismisses the dialog; the activity
        // stays open.
        dialog.findViewById(R.id.tombol_yes).performClick();
        Intent store = shadowOf(beranda).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.BRILAREL.Viral.Masha.Bengek.Challenge"), store.getData());
        assertFalse(dialog.isShowing());
        assertFalse(beranda.isFinishing());

        beranda.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tombol_rate).performClick();
        assertTrue(beranda.isFinishing());
    }
}
