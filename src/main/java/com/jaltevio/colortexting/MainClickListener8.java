/*
 * Delivers the clicked view to MainActivity.onClick once ButterKnife's debouncing check passes, so
 * double taps within the suppression window produce one activity call.
 */
package com.jaltevio.colortexting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener8 extends DebouncingOnClickListener {

    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    MainClickListener8(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
