package com.BRILAREL.Viral.Masha.Bengek.Challenge;

/**
 * One item of the menu: its title, thumbnail address and Base64-encoded video URL, and whether
 * it is the one playing.
 */
public class Halamanq {
    private String judul, gambar, url;
    boolean playing;

    public String getJudul() {
        return judul;
    }

    public void setJudul(String judul) {
        this.judul = judul;
    }

    public String getGambar() {
        return gambar;
    }

    public void setGambar(String gambar) {
        this.gambar = gambar;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
