/*
 * Inserts the styler's current entity into the template store and reports the result by toast,
 * refreshing template buttons only after success; UI work goes through runOnUiThread.
 */
package com.jaltevio.colortexting;

import com.common.widget.v4.SimpleProgressDialog;

class TemplateSaveTask implements Runnable {
    final MainActivity activity;
    final SimpleProgressDialog dialog;

    TemplateSaveTask(MainActivity activity, SimpleProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Insert signals failure with -1; any other id counts as saved.
        if (activity.templateStore.insert(activity.textStyler.getEntity()) == -1L) {
            activity.runOnUiThread(new ToastRunnable(activity, R.string.str_save_template_failed));
        } else {
            activity.runOnUiThread(new ToastRunnable(activity, R.string.str_save_template));
            activity.runOnUiThread(new TemplateSavedNotifier(this));
        }

        // The dialog is optional and is dismissed after either outcome.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
