/*
 * Forwards each debounced click to FavoriteActivity.onClick, keeping the binder and activity given
 * at construction.
 */
package com.jaltevio.colortexting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FavoriteActivityClickListener extends DebouncingOnClickListener {
  final FavoriteActivity$$ViewBinder binder;

  final FavoriteActivity activity;

  FavoriteActivityClickListener(FavoriteActivity$$ViewBinder binder, FavoriteActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
