/*
 * Stand-in for the ad service's AdRequest (no ad service here): new AdRequest.Builder().build()
 * makes a request that the interstitial and banner stand-ins accept.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
