/*
 * Wires FavoriteActivity's views by id: it stores the list view in lvFavorite and attaches
 * debouncing click listeners to the back and promotion buttons, each forwarding the clicked view
 * to target.onClick. unbind clears only lvFavorite; the click listeners stay on their views and
 * still hold the target.
 */
package com.jaltevio.colortexting;

import android.view.View;

public class FavoriteActivity$$ViewBinder<T extends com.jaltevio.colortexting.FavoriteActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given description if the id is absent from
    // the layout, so a missing view shows up as soon as bind runs.
    view = finder.findRequiredView(source, R.id.lv_favorite, "field 'lvFavorite'");
    target.lvFavorite = finder.castView(view, R.id.lv_favorite, "field 'lvFavorite'");
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    // The debouncing listener drops clicks that follow too closely on another, so a rapid double
    // tap calls onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_promotion, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.lvFavorite = null;
  }
}
