package com.common.image;

import android.content.Context;

import com.common.file.FileCallback;

import java.io.File;

/**
 * Working replacement for an outside library's task: writes a source's bitmap to its cache file
 * and hands that file to the callback.
 */
public class ShareBitmapTask extends SaveBitmapTask {

    private FileCallback callback;

    public ShareBitmapTask(Context context) {
        super(context);
    }

    public void setCallback(FileCallback callback) {
        this.callback = callback;
    }

    public void execute(ShareableBitmapSource source) {
        write(source, source.getCacheFile());
    }

    @Override
    void onWritten(File file) {
        if (file != null && callback != null) {
            callback.onFileReady(file);
        }
    }
}
