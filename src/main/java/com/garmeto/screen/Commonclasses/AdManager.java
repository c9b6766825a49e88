/*
 * One static field hands the same interstitial ad object to every class that references AdManager.
 */
package com.garmeto.screen.Commonclasses;

import com.google.android.gms.ads.InterstitialAd;

/** Holds the app's one interstitial ad, which the screens show once it has loaded. */
public class AdManager {
    public static InterstitialAd interstitialAd = new InterstitialAd();
}
