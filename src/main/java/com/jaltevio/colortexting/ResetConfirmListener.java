/*
 * On confirmation, replaces the current styling by applying a freshly created default TextEntity
 * through MainActivity.applyTemplate.
 */
package com.jaltevio.colortexting;

import com.jaltevio.colortexting.model.TextEntity;
import com.jaltevio.colortexting.fragment.OnConfirmListener;

class ResetConfirmListener implements OnConfirmListener {
    final MainActivity activity;

    ResetConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.applyTemplate(TextEntity.createDefault());
    }
}
