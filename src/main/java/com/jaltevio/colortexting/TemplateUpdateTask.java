/*
 * Writes the styler's current entity back with templateStore.update and toasts success or failure
 * on the UI thread; unlike the save task, no button refresh follows.
 */
package com.jaltevio.colortexting;

import com.common.widget.v4.SimpleProgressDialog;

class TemplateUpdateTask implements Runnable {
    final MainActivity activity;
    final SimpleProgressDialog dialog;

    TemplateUpdateTask(MainActivity activity, SimpleProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (activity.templateStore.update(activity.textStyler.getEntity())) {
            activity.runOnUiThread(new ToastRunnable(activity, R.string.str_update_template));
        } else {
            activity.runOnUiThread(new ToastRunnable(activity, R.string.str_update_template_failed));
        }

        // Dismiss runs after either outcome; a null dialog is skipped.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
