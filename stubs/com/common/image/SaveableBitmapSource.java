package com.common.image;

import android.graphics.Bitmap;

/**
 * Replacement for an outside library's interface: what SaveBitmapTask captures and how it encodes it.
 */
public interface SaveableBitmapSource {

    Bitmap captureBitmap();

    Bitmap.CompressFormat getCompressFormat();
}
