/*
 * Callback FragmentColor uses to report a color from a tap or dispatchSelection.
 */
package com.jaltevio.colortexting.fragment;

public interface OnColorSelectedListener {

	void onColorSelected(int color);
}
