/*
 * Stand-in for the ad service's listener: a() loaded, c() closed, onAdFailedToLoad(int).
 */
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
    public void onAdFailedToLoad(int errorCode) {
    }
}
