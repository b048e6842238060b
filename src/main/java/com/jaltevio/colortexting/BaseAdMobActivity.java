/*
 * Ties an optional banner AdView to the activity lifecycle: a subclass assigns adView, and each
 * hook forwards pause, resume or destroy to it only when non-null, so subclasses without an ad
 * need nothing extra.
 */
package com.jaltevio.colortexting;

import com.google.android.gms.ads.AdView;
import com.umeng.activity.BaseUmengActivity;

/**
 * 只有显示广告的页面，才需要继承该类.
 *
 */
public abstract class BaseAdMobActivity extends BaseUmengActivity {
    protected AdView adView;

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * The ad resumes after super.onResume(), mirroring onPause and onDestroy, where the ad is
     * paused or destroyed before super runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
