/*
 * Callback FragmentTexture uses to report a drawable resource name, not an id.
 */
package com.jaltevio.colortexting.fragment;

public interface OnTextureSelectedListener {

    void onTextureSelected(String textureName);
}
