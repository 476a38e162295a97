// Stand-in for AdMob's AdSize (an ad service, not rebuilt here): the banner sizes the screens ask for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
