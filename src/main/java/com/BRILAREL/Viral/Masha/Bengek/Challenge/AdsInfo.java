/*
 * Serializable holder of two strings, url and img. The no-argument constructor sets both to empty
 * strings. The three-argument constructor keeps only url and img. The copy constructor takes both
 * references from another instance.
 */
package com.BRILAREL.Viral.Masha.Bengek.Challenge;

import java.io.Serializable;

public class AdsInfo implements Serializable {
    private String url, img;

    public AdsInfo() {
        setUrl("");
        setImg("");
    }

    public AdsInfo(String url, String img, boolean isPlaying) {
        setUrl(url);
        setImg(img);
    }

    public AdsInfo(AdsInfo adsInfo) {
        setUrl(adsInfo.getUrl());
        setImg(adsInfo.getImg());
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
