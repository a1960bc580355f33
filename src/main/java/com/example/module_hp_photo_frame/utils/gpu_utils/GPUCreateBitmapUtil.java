/*
 * Turns a filter's display name into a numeric code and renders a bitmap with it through
 * GPUImageUtil. getFilter is the shared lookup. onItemSelected applies the code directly when an
 * entry is picked. onProgressChanged gets a filter for the code, sets its strength from the
 * progress value divided by 100, and renders with it. Both pass the GPUImage instance and the
 * source bitmap straight to GPUImageUtil and return what it returns.
 */
package com.example.module_hp_photo_frame.utils.gpu_utils;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

public class GPUCreateBitmapUtil {
    /**
     * Names must match the case labels exactly, because a String switch compares with equals; a
     * null name throws NullPointerException. For example, "锐化" gives 49, and an unlisted name such
     * as "原图" gives 1.
     */
    public static int getFilter(String name) {
        // Only the "凸起失真" case keeps this initial 12, because its branch just breaks; every other
        // path assigns a code.
        int filter = 12;
        switch (name) {
            case "高斯模糊":
                filter = 1;
                break;
            case "盒装模糊":
                filter = 2;
                break;
            case "亮度":
                filter = 7;
                break;
            case "曝光":
                filter = 8;
                break;
            case "对比度":
                filter = 9;
                break;
            case "饱和度":
                filter = 10;
                break;
            case "伽马":
                filter = 11;
                break;
            case "不透明度":
                filter = 43;
                break;
            case "晕影":
                filter = 62;
                break;
            case "素描":
                filter = 50;
                break;
            case "朦胧加暗":
                filter = 31;
                break;
            case "锐化":
                filter = 49;
                break;
            case "卡通效果":
                filter = 60;
                break;
            case "色调曲线":
                filter = 59;
                break;
            case "凸起失真":
                break;
            default:
                // 未知名称按高斯模糊处理
                filter = 1;
                break;
        }
        return filter;
    }

    /**
     * @return 返回值：处理后的图
     */
    public static Bitmap onItemSelected(GPUImage mGPUImage, Bitmap oldBitmap, String name) {
        // "原图" returns the same Bitmap object unchanged, with no GPU work, so the caller may get
        // its own input instance back.
        if ("原图".equals(name)) {
            return oldBitmap;
        }
        int filter = getFilter(name);
        // Any exception from rendering is caught and turned into a null return, so callers must
        // handle a null bitmap; onProgressChanged has no such catch and lets exceptions propagate.
        try {
            return GPUImageUtil.getGPUImage(mGPUImage, oldBitmap, filter);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return 返回值：处理后的图
     */
    public static Bitmap onProgressChanged(GPUImage mGPUImage, Bitmap oldBitmap, int progress, String name) {
        int filter = getFilter(name);
        // The filter depends on the code alone. The checks below set a parameter only when its
        // class matches a branch; otherwise it is rendered unadjusted.
        GPUImageFilter gpuImageFilter = GPUImageUtil.getGPUImageFilter(filter);
        // Only the first matching branch runs, and each one scales progress by 1/100, so 50 gives
        // 0.5f. The toon branch also passes the raw progress as quantization levels, so 50 gives
        // threshold 0.5f and 50 levels.
        if (gpuImageFilter instanceof GPUImageExposureFilter) {
            ((GPUImageExposureFilter) gpuImageFilter).setExposure(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) gpuImageFilter).setContrast(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageBoxBlurFilter) {
            ((GPUImageBoxBlurFilter) gpuImageFilter).setBlurSize(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) gpuImageFilter).setBrightness(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageGaussianBlurFilter) {
            ((GPUImageGaussianBlurFilter) gpuImageFilter).setBlurSize(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) gpuImageFilter).setSaturation(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageGammaFilter) {
            ((GPUImageGammaFilter) gpuImageFilter).setGamma(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageOpacityFilter) {
            ((GPUImageOpacityFilter) gpuImageFilter).setOpacity(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) gpuImageFilter).setSharpness(progress / 100f);
        } else if (gpuImageFilter instanceof GPUImageToonFilter) {
            ((GPUImageToonFilter) gpuImageFilter).setThreshold(progress / 100f);
            ((GPUImageToonFilter) gpuImageFilter).setQuantizationLevels(progress);
        } else if (gpuImageFilter instanceof GPUImageHazeFilter) {
            ((GPUImageHazeFilter) gpuImageFilter).setDistance(progress / 100f);
        }
        // The configured filter is rendered over the passed-in oldBitmap with the same GPUImage,
        // and the result is returned as is.
        return GPUImageUtil.getFilterGPUImage(mGPUImage, oldBitmap, gpuImageFilter);
    }
}
