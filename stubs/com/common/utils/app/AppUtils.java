package com.common.utils.app;

import android.content.Context;

import com.common.helper.RatingHelper;

/**
 * Working replacement for an outside library's app helper.
 */
public class AppUtils {

    /**
     * True when no installed app can open the store page that rating would open.
     */
    public static boolean shouldShowAbout(Context context) {
        return context.getPackageManager().queryIntentActivities(RatingHelper.ratingIntent(context), 0).isEmpty();
    }
}
