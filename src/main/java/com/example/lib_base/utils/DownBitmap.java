package com.example.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.hjq.toast.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownBitmap {

    /**
     * Writes the bitmap into the public Pictures folder as fileName + suffix (a time stamp when
     * fileName is null) and lets the gallery know about it.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String fileName, String suffix) throws IOException {
        // mkdirs may fail silently. The FileOutputStream below then throws IOException.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // suffix carries its own dot, e.g. ".png". A file of the same name is overwritten. The
        // time-stamp name is in milliseconds.
        File file = new File(dir, (fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName) + suffix);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any suffix not ending in "png" is written as JPEG. The quality of 100 has no effect
            // on PNG.
            bitmap.compress(suffix.endsWith("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Without the scan the picture would not show in the gallery until the system finds it.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        ToastUtils.show("已保存到相册");
        return file;
    }
}
