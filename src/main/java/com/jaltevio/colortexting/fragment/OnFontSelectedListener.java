/*
 * Callback FragmentFont uses to report a font name from a tap or dispatchSelection.
 */
package com.jaltevio.colortexting.fragment;

public interface OnFontSelectedListener {

    void onFontSelected(String font);
}
