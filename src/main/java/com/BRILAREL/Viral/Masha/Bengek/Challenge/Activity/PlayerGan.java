/*
 * Plays the video of one menu item chosen in Beranda. onCreate reads the "posisi" extra and takes
 * that item from the application's shared menulist. It decodes the item's url into a UTF-8 string,
 * shows the item's title, and hands the URI to EasyVideoPlayer with this activity as the callback.
 * A banner is loaded the same way as on the other screens, and playback pauses whenever the
 * activity pauses. Every EasyVideoCallback method is empty, so player events cause no action here.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge.Activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.BRILAREL.Viral.Masha.Bengek.Challenge.AppaActivity;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.R;
import com.BRILAREL.Viral.Masha.Bengek.Challenge.BRILAREL;
import com.afollestad.easyvideoplayer.EasyVideoCallback;
import com.afollestad.easyvideoplayer.EasyVideoPlayer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.nio.charset.StandardCharsets;

public class PlayerGan extends AppCompatActivity implements EasyVideoCallback {
    private EasyVideoPlayer player;
    /**
     * Position in menulist, taken from the launching intent.
     */
    int index;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_gan);

        player = findViewById(R.id.player);
        // A missing extra gives 0. An index outside menulist makes the get calls below throw
        // IndexOutOfBoundsException.
        index = getIntent().getIntExtra("posisi", 0);
        loadAd();

        // The menu item's video URL is stored Base64-encoded
        byte[] urlBaru = Base64.decode(AppaActivity.getInstance().menulist.get(index).getUrl(), Base64.DEFAULT);
        // Base64.decode throws IllegalArgumentException on malformed input, and that exception
        // would end onCreate before this line is reached.
        String url = new String(urlBaru, StandardCharsets.UTF_8);

        ImageView back = findViewById(R.id.ivTombolBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerGan.this.finish();
            }
        });

        TextView judul = findViewById(R.id.txtJudulNya);
        judul.setText(AppaActivity.getInstance().menulist.get(index).getJudul());

        // The callback is registered before the source is set.
        player.setCallback(this);
        player.setSource(Uri.parse(url));
    }

    /**
     * Pausing here keeps the video from playing while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    /**
     * Uses the same banner fallback as Beranda, with the unit ID from BRILAREL.
     */
    void loadAd() {
        final RelativeLayout iklan = findViewById(R.id.tempatIklanNative);
        // Load AdMob Ads
        AdView adsView = new AdView(this);
        // Qualified with BRILAREL because this class implements only EasyVideoCallback.
        adsView.setAdUnitId(BRILAREL.KODE_ADMOB_BANNER);
        adsView.setAdSize(AdSize.SMART_BANNER);
        iklan.addView(adsView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adsView.loadAd(adRequest);
        adsView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Banner bannerStartapp = new Banner(getApplicationContext());
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_IN_PARENT);
                iklan.addView(bannerStartapp, bannerParameters);
            }
        });
    }

    @Override
    public void onStarted(EasyVideoPlayer player) {

    }

    @Override
    public void onPaused(EasyVideoPlayer player) {

    }

    @Override
    public void onPreparing(EasyVideoPlayer player) {

    }

    @Override
    public void onPrepared(EasyVideoPlayer player) {

    }

    @Override
    public void onBuffering(int percent) {

    }

    @Override
    public void onError(EasyVideoPlayer player, Exception e) {

    }

    @Override
    public void onCompletion(EasyVideoPlayer player) {

    }

    @Override
    public void onRetry(EasyVideoPlayer player, Uri source) {

    }

    @Override
    public void onSubmit(EasyVideoPlayer player, Uri source) {

    }
}
