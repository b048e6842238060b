package com.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Working replacement for an outside library's rating helper: opens the app's store page.
 */
public class RatingHelper {

    public static Intent ratingIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }

    public static void openRating(Activity activity) {
        activity.startActivity(ratingIntent(activity));
    }
}
