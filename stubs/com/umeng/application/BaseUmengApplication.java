package com.umeng.application;

import android.app.Application;

/**
 * Plain stand-in for an outside library's application class (push and tracker services are not
 * rebuilt): it only declares what the app's application overrides.
 */
public abstract class BaseUmengApplication extends Application {

    protected abstract int getDefaultPushIconResId();

    public abstract int getGlobalTrackerId();

    public abstract int getAppTrackerId();

    public abstract int getEcomerceTrackerId();
}
