/*
 * Supplies BaseUmengApplication with the launcher icon for push notifications and three tracker
 * XML configurations, and stores itself in a static field once super.onCreate has returned.
 */
package com.jaltevio.colortexting;

import com.umeng.application.BaseUmengApplication;

public class SimpleApplication extends BaseUmengApplication {

    /**
     * Set only in onCreate, so it is null before the application is created.
     */
    private static SimpleApplication instance;

    @Override
    protected int getDefaultPushIconResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public int getGlobalTrackerId() {
        return R.xml.global_tracker;
    }

    @Override
    public int getAppTrackerId() {
        return R.xml.app_tracker;
    }

    @Override
    public int getEcomerceTrackerId() {
        return R.xml.ecommerce_tracker;
    }
}
