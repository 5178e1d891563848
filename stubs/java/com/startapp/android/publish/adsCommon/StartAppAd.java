/*
 * Stand-in for the StartApp ad service (no ad service here): shows no ads.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void onBackPressed() {
    }
}
