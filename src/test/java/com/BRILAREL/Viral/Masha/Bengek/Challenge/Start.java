package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, outside the test run (see README): with the content stand-in served, it
 * starts the launcher activity as Android does, enters, plays the first item of the menu and
 * prints what each screen shows.
 */
public class Start extends Host {

    @Test
    public void start() throws Exception {
        Activity welcome = launch();
        System.out.println(welcome.getLocalClassName() + ": [" + welcome.getString(R.string.masuk) + "]");
        welcome.findViewById(R.id.tombolMasuk).performClick();

        Activity beranda = start(shadowOf(welcome).getNextStartedActivity());
        RecyclerView list = rows(beranda);
        System.out.println(beranda.getLocalClassName() + ":");
        for (int i = 0; i < list.getChildCount(); i++)
            System.out.println("  " + ((HalamanItem) list.getChildAt(i)).bindTitle().getText());
        ((HalamanItem) list.getChildAt(0)).bindPlayPause().performClick();

        Activity player = start(shadowOf(beranda).getNextStartedActivity());
        waitFor(() -> shadowOf(device).getState() == State.STARTED);
        System.out.println(player.getLocalClassName() + ": " + ((TextView) player.findViewById(R.id.txtJudulNya)).getText()
                + " (playing)");
    }
}
