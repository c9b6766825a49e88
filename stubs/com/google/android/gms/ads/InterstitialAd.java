/*
 * Stand-in for the ad service's interstitial, which is not rebuilt here: it never has an ad
 * loaded (a.a() is always false), so a() never gets to show one.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
    public final Loader a = new Loader();

    public void a() {
    }

    public static class Loader {
        public boolean a() {
            return false;
        }
    }
}
