package com.jaltevio.colortexting;

import com.jaltevio.colortexting.fragment.OnColorSelectedListener;

class ColorSelectedListener implements OnColorSelectedListener {
    final MainActivity activity;

    ColorSelectedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorSelected(int color) {
        // The color is applied first so the fragment is refreshed from the editor's already
        // updated entity.
        activity.textEditorView.setTextColor(color);
        activity.textColorFragment.applyColorState(activity.textEditorView.getEntity(), true);
    }
}
