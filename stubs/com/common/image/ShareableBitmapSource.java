package com.common.image;

import java.io.File;

/**
 * Replacement for an outside library's interface: a bitmap source that names the file that
 * ShareBitmapTask writes for sharing.
 */
public interface ShareableBitmapSource extends SaveableBitmapSource {

    File getCacheFile();
}
