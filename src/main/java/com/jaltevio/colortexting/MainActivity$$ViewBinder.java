/*
 * Connects MainActivity's layout to its fields and click handler. bind looks up each id in source
 * through the Finder and casts the views for the four annotated fields to their field types. It
 * also attaches a debounced listener to fifteen buttons, and every one of them forwards to
 * target.onClick, which then switches on the view id. viewSwitcher is the only bound view that
 * gets no listener. unbind clears just the four fields and leaves every listener attached to its
 * view.
 */
package com.jaltevio.colortexting;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends com.jaltevio.colortexting.MainActivity> implements ViewBinder<T> {
  /**
   * Lookups run in order, and findRequiredView throws when an id is absent from source, using the
   * quoted description in its message. So a missing id stops binding partway, with the fields
   * before it already set and the views after it never wired.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_switcher, "field 'viewSwitcher'");
    target.viewSwitcher = finder.castView(view, R.id.view_switcher, "field 'viewSwitcher'");
    // The same View instance is stored in the field and given the listener, which is why the
    // description names both the field and the onClick method.
    view = finder.findRequiredView(source, R.id.btn_save_template, "field 'btnSaveTemplate' and method 'onClick'");
    target.btnSaveTemplate = finder.castView(view, R.id.btn_save_template, "field 'btnSaveTemplate'");
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while its shared
    // enabled flag is off and turns the flag back on by posting to the view. A fast double tap
    // therefore reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every button forwards the clicked view itself, so MainActivity.onClick must handle
          // this id in its switch or the click does nothing.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_update_template, "field 'btnUpdateTemplate' and method 'onClick'");
    target.btnUpdateTemplate = finder.castView(view, R.id.btn_update_template, "field 'btnUpdateTemplate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on the ids get no field, only a listener, so the activity can reach these buttons
    // only through findViewById.
    view = finder.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_done, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_random, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_rating, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_about, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_text_color, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_text_font, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_text_bgcolor, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_text_bgtexture, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_favorite, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four fields are nulled. Listeners stay on the views, so a click delivered after
   * unbind still calls target.onClick.
   */
  @Override public void unbind(T target) {
    target.viewSwitcher = null;
    target.btnSaveTemplate = null;
    target.btnUpdateTemplate = null;
    target.btnReset = null;
  }
}
