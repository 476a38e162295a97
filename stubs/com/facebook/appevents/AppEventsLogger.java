// Stand-in for Facebook's AppEventsLogger (ad-install measurement, not rebuilt here): does nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
