/*
 * Relays each FavoriteActivity click that ButterKnife's DebouncingOnClickListener accepts to
 * FavoriteActivity.onClick with the same view; repeat clicks arriving before the base re-enables
 * are dropped.
 */
package com.jaltevio.colortexting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteBinderClickListener extends DebouncingOnClickListener {

    final FavoriteActivity$$ViewBinder binder;
    final FavoriteActivity activity;

    FavoriteBinderClickListener(FavoriteActivity$$ViewBinder binder, FavoriteActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
