/*
 * Sets the picked text color on the shared styler, then has the text color fragment redraw its
 * state from the updated entity, so setTextColor must come first.
 */
package com.jaltevio.colortexting;

import com.jaltevio.colortexting.fragment.OnColorSelectedListener;

class TextColorSelectedListener implements OnColorSelectedListener {
    final MainActivity activity;

    TextColorSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        activity.textStyler.setTextColor(color);
        activity.textColorFragment.applyColorState(activity.textStyler.getEntity(), true);
    }
}
