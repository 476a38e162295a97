// Stand-in for AdMob's NativeExpressAdView (an ad service, not rebuilt here): a type only.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
