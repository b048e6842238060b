/*
 * Forwards the clicked view to MainActivity.onClick after the debouncing base accepts the click;
 * suppressed repeat clicks never call doClick or the activity.
 */
package com.jaltevio.colortexting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainClickListener3 extends DebouncingOnClickListener {

    final MainActivity$$ViewBinder binder;
    final MainActivity activity;

    MainClickListener3(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
