/*
 * Hands a chosen font name straight to the activity's text styler; unlike the color listeners, it
 * refreshes no fragment.
 */
package com.jaltevio.colortexting;

import com.jaltevio.colortexting.fragment.OnFontSelectedListener;

class FontSelectedListener implements OnFontSelectedListener {
    final MainActivity activity;

    FontSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFontSelected(String fontName) {
        activity.textStyler.setFontName(fontName);
    }
}
