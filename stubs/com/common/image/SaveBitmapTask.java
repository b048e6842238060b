package com.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Working replacement for an outside library's task: captures a source's bitmap, writes it as a
 * new time-named file in the pictures folder and toasts where it went.
 */
public class SaveBitmapTask {

    final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SaveBitmapTask(Context context) {
        this.context = context;
    }

    public void execute(SaveableBitmapSource source) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String extension = source.getCompressFormat().name().toLowerCase(Locale.US);
        write(source, new File(dir, System.currentTimeMillis() + "." + extension));
    }

    /**
     * Captures on the calling thread, encodes on a worker thread, then calls onWritten on the main
     * thread with the file, or null when it could not be written.
     */
    void write(SaveableBitmapSource source, final File file) {
        final Bitmap bitmap = source.captureBitmap();
        final Bitmap.CompressFormat format = source.getCompressFormat();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean written;
                try (OutputStream out = new FileOutputStream(file)) {
                    written = bitmap.compress(format, 100, out);
                } catch (IOException e) {
                    written = false;
                }
                final File result = written ? file : null;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onWritten(result);
                    }
                });
            }
        }).start();
    }

    void onWritten(File file) {
        if (file != null) {
            Toast.makeText(context, file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
