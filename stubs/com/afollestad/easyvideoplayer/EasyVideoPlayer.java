// Stand-in for the EasyVideoPlayer library's view (not served): a small working replacement that
// plays its source through android.media.MediaPlayer on a SurfaceView as soon as it is prepared
// and reports each step to its callback. It has no controls, so it never asks to retry or submit.
package com.afollestad.easyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

public class EasyVideoPlayer extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        SurfaceHolder.Callback {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private EasyVideoCallback callback;

    public EasyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface);
    }

    public void setCallback(EasyVideoCallback callback) {
        this.callback = callback;
    }

    public void setSource(Uri source) {
        try {
            mediaPlayer.setDataSource(getContext(), source);
            callback.onPreparing(this);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            callback.onError(this, e);
        }
    }

    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            callback.onPaused(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mediaPlayer.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mediaPlayer.setDisplay(null);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        callback.onPrepared(this);
        mp.start();
        callback.onStarted(this);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        callback.onBuffering(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        callback.onCompletion(this);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        callback.onError(this, new IOException("MediaPlayer error " + what + ", " + extra));
        return true;
    }
}
