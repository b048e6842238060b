package com.common.file;

import java.io.File;

/**
 * Replacement for an outside library's callback: told when a written file is ready.
 */
public interface FileCallback {

    void onFileReady(File file);
}
