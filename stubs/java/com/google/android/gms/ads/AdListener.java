/*
 * Stand-in for the ad service's AdListener: onAdLoaded(), onAdFailedToLoad(int), onAdClosed().
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
