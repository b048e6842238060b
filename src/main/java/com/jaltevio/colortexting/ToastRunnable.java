/*
 * Shows a toast for a string resource through the activity's application context. A resource id of
 * 0 shows nothing, so callers can post it unconditionally.
 */
package com.jaltevio.colortexting;

import com.common.utils.ToastUtils;

class ToastRunnable implements Runnable {
    private int messageResId = 0;
    final MainActivity activity;
    public ToastRunnable(MainActivity activity, int resId) {
        this.activity = activity;
        this.messageResId = resId;
    }

    @Override
    public void run() {
        if (messageResId != 0) {
            ToastUtils.show(activity.getApplicationContext(), messageResId);
        }
    }
}
