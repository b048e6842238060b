/*
 * Once a file is ready, passes it to FileUtils.shareFile, using the activity as the context; no
 * other work happens here.
 */
package com.jaltevio.colortexting;

import com.common.file.FileCallback;
import com.common.utils.file.FileUtils;

import java.io.File;

class ShareFileCallback implements FileCallback {
    final MainActivity activity;

    ShareFileCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileReady(File file) {
        FileUtils.shareFile(activity, file);
    }
}
