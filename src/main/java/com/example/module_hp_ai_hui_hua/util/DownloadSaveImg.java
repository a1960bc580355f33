/*
 * Saves an image into the Download folder under the external storage root on a background thread.
 * A progress dialog shows while it runs, and a toast gives the result afterward. downloadImg
 * stores the context and path in static fields, shows the dialog and starts saveFileRunnable. The
 * runnable either copies an asset or fetches a URL image and re-encodes it, then messages
 * messageHandler, which dismisses the dialog and shows mSaveMessage. Each saved file gets a random
 * UUID name and is announced to the media scanner.
 */
package com.example.module_hp_ai_hui_hua.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.hjq.toast.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class DownloadSaveImg {
    private static Context context;
    private static ProgressDialog mSaveDialog; //Prompt Dialog
    private static String mSaveMessage = "失败"; //Save the results
    private static final String TAG = "PictureActivity";
    private static Bitmap mBitmap; // 文件
    private static String filePath; // 图片路径
    private static String imgType = ".jpg"; // 文件类型

    /**
     * 请求加载的url 页面加载地址或 assets 文件夹下的文件名称
     *
     * @param context
     * @param filePath
     */
    public static void downloadImg(Context context, String filePath) {
        // These static fields are read later by the runnable, so a second call before the first
        // job finishes makes that job use the newer path and context.
        DownloadSaveImg.context = context;
        DownloadSaveImg.filePath = filePath; // 图片链接地址
        // The dialog is indeterminate and stays open until messageHandler dismisses it after the
        // job reports.
        mSaveDialog = ProgressDialog.show(context, "保存图片", "图片正在保存中，请稍等...", true);
        new Thread(saveFileRunnable).start();
    }

    /**
     * Download and save task, run on a background thread
     */
    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // Non-gif paths are opened as URLs and decoded. If decodeStream returns null, compress
            // in saveFile throws NullPointerException, and the generic branch below catches it.
            try {
                // 如果路径非空
                if (!TextUtils.isEmpty(filePath)) {
                    // gif 从 assets 复制，其余从链接下载
                    if (filePath.contains(".gif")) {
                        // This is a substring match, so any path containing ".gif" is treated as
                        // an asset name rather than a URL. imgType is set first because
                        // putAssetsToSDCard uses it as the file suffix.
                        imgType = ".gif";
                        putAssetsToSDCard(filePath);
                    } else {
                        // 链接图片路径加载图片信息
                        URL mUrl = new URL(filePath);
                        // 图片链接转输入流
                        InputStream inputStream = mUrl.openStream();
                        // 图片类型
                        imgType = ".jpg";
                        // 输入流转位图
                        mBitmap = BitmapFactory.decodeStream(inputStream);
                        // 关闭流资源
                        inputStream.close();
                        // 保存文件
                        saveFile(mBitmap);
                    }

                }
                // This line is also reached when filePath is empty, so an empty path reports
                // success without writing anything.
                mSaveMessage = "图片保存成功，可从相册或者Download文件夹查看。";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            }
            // The message is sent on every outcome, so the dialog is always dismissed.
            messageHandler.sendMessage(messageHandler.obtainMessage());

        }
    };

    /**
     * Call back function after saving, close the dialog window after saving to prompt the user's results
     */
    private static Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Dismisses the dialog that the latest downloadImg call stored.
            mSaveDialog.dismiss();
            Log.d(TAG, mSaveMessage);
            ToastUtils.show(mSaveMessage);
        }
    };

    /**
     * 保存图片
     *
     * @param bm
     * @throws IOException
     */
    public static void saveFile(Bitmap bm) throws IOException {
        // Only the storage root is checked. If its Download subfolder is missing, FileOutputStream
        // throws FileNotFoundException and the runnable reports failure.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        String fileName = UUID.randomUUID().toString() + imgType;
        File downloadPicFile = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(downloadPicFile));
        try {
            // Always writes JPEG at quality 80 whatever imgType holds; the finally closes the
            // stream even if compress throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        // 通知媒体扫描
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(downloadPicFile);
        scannerIntent.setData(contentUri);
        // Uses the static context set by downloadImg, so calling saveFile before any downloadImg
        // throws NullPointerException.
        context.sendBroadcast(scannerIntent);
    }

    /**
     * 保存项目中的 assets 下面的文件
     *
     * @param assetFileName
     * @throws IOException
     */
    public static void putAssetsToSDCard(String assetFileName) throws IOException {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        File file;
        try {
            File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
            if (!dirFile.exists()) {
                dirFile.mkdir();
            }
            AssetManager am = context.getAssets();
            String fileName = UUID.randomUUID().toString() + imgType;
            inputStream = am.open(assetFileName); // 要复制的文件目录
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName); // 要生成新文件的目录
            byte[] buffer = new byte[1024];
            // A fresh UUID name normally does not exist yet. If it does, nothing is copied or
            // broadcast, and the caller still reports success.
            if (!file.exists()) {
                file.createNewFile();
                fileOutputStream = new FileOutputStream(file);
                int size;
                while ((size = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, size);
                }
                fileOutputStream.flush();
                inputStream.close();
                fileOutputStream.close();
                // 通知媒体扫描
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                scannerIntent.setData(contentUri);
                context.sendBroadcast(scannerIntent);
            }
        } finally {
            // An IOException goes on to the caller, which reports the failure.
            if (inputStream != null) {
                // Closes the streams again after the early close on success, and releases them
                // when an exception skipped that close.
                inputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }
}
