/*
 * Stand-in for the ad service's listener under its short name: a() loaded, a(int) failed,
 * c() closed. AdListener is the same listener under its other name.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }
}
