/*
 * A yes/cancel confirmation dialog that shows a message and tells an OnConfirmListener only when
 * the yes view is tapped. The message may be set before or after the view exists: bindViews copies
 * the stored text once the layout is inflated, and setMessage updates the TextView directly after
 * that.
 */
package com.jaltevio.colortexting.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jaltevio.colortexting.R;

public class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Starts empty so bindViews has text to show when setMessage was never called.
     */
    private String message = "";
    private TextView messageView;
    private OnConfirmListener listener;

    private void bindViews(View view) {
        messageView = (TextView) view.findViewById(R.id.tv_information);
        messageView.setText(message);

        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_yes).setOnClickListener(this);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {
        this.message = message;

        // The view stays null until onViewCreated runs, so before that only the field is stored.
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog closes for either button, and only tv_yes then reaches the listener.
        dismissAllowingStateLoss();
        switch (v.getId()) {
            case R.id.tv_yes:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs in onCreateView, before any content is set, because Android requires
        // requestFeature to come first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.fragment_dialog_confirm, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

}
