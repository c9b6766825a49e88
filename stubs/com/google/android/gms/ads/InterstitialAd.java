/*
 * Stand-in for the ad service's interstitial, which is not rebuilt here: it never has an ad
 * loaded (isLoaded() is always false), so show() never gets to show one.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
    public boolean isLoaded() {
        return false;
    }

    /**
     * Empty here, whereas the library's show displays a loaded ad.
     */
    public void show() {
    }
}
