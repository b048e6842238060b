package com.common.helper;

import android.content.Context;

import com.google.android.gms.ads.AdView;

/**
 * Plain stand-in for an outside library's ad helper. There is no ad server: nothing loads, so no
 * interstitial is ever ready.
 */
public class AdHelper {

    public static void initInterstitial(Context context, String adUnitId) {
    }

    public static void loadAd(AdView adView) {
    }

    public static boolean isInterstitialLoaded() {
        return false;
    }

    public static void showInterstitial() {
    }

    public static void destroy() {
    }
}
