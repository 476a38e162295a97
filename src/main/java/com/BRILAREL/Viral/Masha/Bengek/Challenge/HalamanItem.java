/*
 * List row view. It inflates item_menu into this FrameLayout and exposes the title, play_pause and
 * gambar children through the bind getters, which READER uses to fill and wire each row.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HalamanItem extends FrameLayout {

    TextView title;
    LinearLayout play_pause;
    ImageView gambar;

    public HalamanItem(Context context) {
        super(context);

        // inflate attaches the layout to this view, so the findViewById calls below find its
        // children.
        inflate(context, R.layout.item_menu, this);
        title = findViewById(R.id.title);
        play_pause = findViewById(R.id.play_pause);
        gambar = findViewById(R.id.gambar);
    }

    public ImageView bindGambar() {
        return gambar;
    }

    public TextView bindTitle() {
        return title;
    }

    public LinearLayout bindPlayPause() {
        return play_pause;
    }
}
