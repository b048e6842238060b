package com.umeng.channel;

import android.content.Context;

/**
 * Plain stand-in for an outside library's per-channel ad switch: ads are on, so the app's own ad
 * calls run (into the ad stand-ins).
 */
public class GoogleAdEnableCheckUtils {

    public static boolean isShowAd(Context context) {
        return true;
    }

    public static boolean isShowMiddleAd(Context context) {
        return true;
    }
}
