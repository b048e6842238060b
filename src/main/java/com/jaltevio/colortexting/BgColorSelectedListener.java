/*
 * Applies a picked background color to the shared text styler, then has the texture fragment
 * redraw from the updated entity, so the setter must run first.
 */
package com.jaltevio.colortexting;

import com.jaltevio.colortexting.fragment.OnColorSelectedListener;

class BgColorSelectedListener implements OnColorSelectedListener {
    final MainActivity activity;

    BgColorSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.textStyler.setBgColor(color);
        activity.bgTextureFragment.applyTexture(activity.textStyler.getEntity());
    }
}
