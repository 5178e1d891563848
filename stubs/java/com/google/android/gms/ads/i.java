/*
 * Stand-in for the ad service's interstitial (no ad service here). a(request) loads on the main
 * thread's next turn and tells the listener; g() shows the ad, which closes at once.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private String unitId;
    private a_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    public void a(String adUnitId) {
        unitId = adUnitId;
    }

    public void a(a_2 adListener) {
        listener = adListener;
    }

    public void a(f.Request request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public boolean d() {
        return loaded;
    }

    public void g() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.c();
        }
    }
}
