package com.jaltevio.promotion;

import android.app.Activity;
import android.content.Context;

/**
 * Plain stand-in for the maker's promotion library. There is no promotion server: nothing is ever
 * there to show.
 */
public class PromotionHelper {

    public static void init(Context context, Object listener) {
    }

    public static boolean shouldShow() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
