/*
 * Two bitmap transforms that each build a new bitmap from the source. handleImageEffect draws the
 * source through one combined color matrix, and convertBitmap turns the source a quarter turn or
 * mirrors it, chosen by a state code. The two methods share no state.
 */
package com.example.module_hp_photo_frame.utils.gpu_utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public class ImageHelper {
    /**
     * 色调（角度）、饱和度、亮度调整，返回新图
     */
    public static Bitmap handleImageEffect(Bitmap bm, float hue, float saturation, float lum) {
        // The output always has the source's size and the ARGB_8888 config, whatever config the
        // source uses, and it stays blank until the draw below.
        Bitmap bmp = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ColorMatrix hueMatrix = new ColorMatrix();
        hueMatrix.setRotate(0, hue);
        hueMatrix.setRotate(1, hue);
        hueMatrix.setRotate(2, hue);

        ColorMatrix saturationMatrix = new ColorMatrix();
        // A saturation of 1 keeps the colors and 0 turns the image gray.
        saturationMatrix.setSaturation(saturation);

        ColorMatrix lumMatrix = new ColorMatrix();
        // Red, green and blue are multiplied by lum and alpha by 1. So lum 1.2 turns a red value
        // of 100 into 120 (capped at 255), and transparency is unchanged.
        lumMatrix.setScale(lum, lum, lum, 1);

        ColorMatrix imageMatrix = new ColorMatrix();
        // postConcat applies each matrix after the ones already added, so the hue step runs first,
        // then saturation, then the brightness scale.
        imageMatrix.postConcat(hueMatrix);
        imageMatrix.postConcat(saturationMatrix);
        imageMatrix.postConcat(lumMatrix);

        paint.setColorFilter(new ColorMatrixColorFilter(imageMatrix));
        // Drawing at 0,0 covers the whole new bitmap because both bitmaps have the same size.
        canvas.drawBitmap(bm, 0, 0, paint);
        return bmp;
    }

    /**
     * state：1 左转90度，2 右转90度，3 水平翻转，4 垂直翻转
     */
    public static Bitmap convertBitmap(Bitmap bitmap, int state) {
        Matrix matrix = new Matrix();
        // Any state other than 1 to 4 leaves the matrix as identity, so no turn or flip is
        // applied.
        switch (state) {
            case 1:
                matrix.postRotate(-90);
                break;
            case 2:
                matrix.postRotate(90);
                break;
            case 3:
                matrix.postScale(-1, 1);
                break;
            case 4:
                matrix.postScale(1, -1);
                break;
        }
        // The matrix acts on the full source rectangle, and filter=true smooths the resampling. A
        // quarter turn swaps the sides, so a 400x300 bitmap comes back as 300x400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
