/*
 * Stand-in for the StartApp ad service's set-up call (no ad service here): does nothing.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String applicationId, boolean returnAds) {
    }
}
