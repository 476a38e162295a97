// Stand-in for StartApp's SDKAdPreferences (an ad service, not rebuilt here): holds nothing.
package com.startapp.android.publish.adsCommon;

public class SDKAdPreferences {
}
