/*
 * Callback ConfirmDialogFragment invokes only when its yes view is tapped.
 */
package com.jaltevio.colortexting.fragment;

public interface OnConfirmListener {

	void onConfirm();
}
