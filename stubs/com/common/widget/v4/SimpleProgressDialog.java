package com.common.widget.v4;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

/**
 * Working replacement for an outside library's dialog: a spinner shown while work runs.
 */
public class SimpleProgressDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        return dialog;
    }

    /**
     * Callable from any thread: the dismissal is posted to the main thread, so it runs after the
     * show transaction that was committed before it.
     */
    @Override
    public void dismissAllowingStateLoss() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                SimpleProgressDialog.super.dismissAllowingStateLoss();
            }
        });
    }
}
