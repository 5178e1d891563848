/*
 * Stand-in for the ad service's request builder (no ad service here): new f().a() builds a
 * request that the interstitial and banner stand-ins accept.
 */
package com.google.android.gms.ads;

public class f {
    public static final class Request {
        Request() {
        }
    }

    public Request a() {
        return new Request();
    }
}
