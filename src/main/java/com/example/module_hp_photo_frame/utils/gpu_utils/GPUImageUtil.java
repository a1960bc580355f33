/*
 * Maps integer filter codes to GPUImage filters and runs a bitmap through a filter on a GPUImage
 * supplied by the caller. getGPUImage resolves the code with getGPUImageFilter and hands the
 * result to getFilterGPUImage. That method installs the filter on the shared GPUImage before
 * rendering, so the filter stays installed on that instance after the call. Only the fifteen
 * listed codes give a real effect. Every other code gives a plain GPUImageFilter, which leaves the
 * picture unchanged.
 */
package com.example.module_hp_photo_frame.utils.gpu_utils;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class GPUImageUtil {
    /**
     * 滤镜编号 -> 滤镜（编号见 GPUCreateBitmapUtil.getFilter），未知编号为不改变图片的 GPUImageFilter
     */
    public static GPUImageFilter getGPUImageFilter(int code) {
        // Each call builds a fresh filter with the library's default parameters, so a caller that
        // wants another strength must set it on the returned object. For example, code 9 gives a
        // contrast filter at its default contrast, while code 3 is not listed and falls to the
        // default branch.
        switch (code) {
            case 1://高斯模糊
                return new GPUImageGaussianBlurFilter();
            case 2://盒装模糊
                return new GPUImageBoxBlurFilter();
            case 7://亮度
                return new GPUImageBrightnessFilter();
            case 8://曝光
                return new GPUImageExposureFilter();
            case 9://对比度
                return new GPUImageContrastFilter();
            case 10://饱和度
                return new GPUImageSaturationFilter();
            case 11://伽马
                return new GPUImageGammaFilter();
            case 12://凸起失真
                return new GPUImageBulgeDistortionFilter();
            case 31://朦胧加暗
                return new GPUImageHazeFilter();
            case 43://不透明度
                return new GPUImageOpacityFilter();
            case 49://锐化
                return new GPUImageSharpenFilter();
            case 50://素描
                return new GPUImageSketchFilter();
            case 59://色调曲线
                return new GPUImageToneCurveFilter();
            case 60://卡通效果
                return new GPUImageToonFilter();
            case 62://晕影
                return new GPUImageVignetteFilter();
            // Unknown codes, including 0 and negatives, land here and yield the pass-through
            // filter rather than null, so no path of this method returns null.
            default:
                return new GPUImageFilter();
        }
    }

    /**
     * 按编号给图片加滤镜
     */
    public static Bitmap getGPUImage(GPUImage gpuImage, Bitmap bitmap, int code) {
        // Combines the code lookup and the rendering in one call, with the same side effect on
        // gpuImage as getFilterGPUImage.
        return getFilterGPUImage(gpuImage, bitmap, getGPUImageFilter(code));
    }

    /**
     * 用给定滤镜处理图片
     */
    public static Bitmap getFilterGPUImage(GPUImage gpuImage, Bitmap bitmap, GPUImageFilter filter) {
        // setFilter changes the state of the GPUImage passed in. When one instance is reused for
        // several pictures, each render must set its own filter first, which this method does.
        gpuImage.setFilter(filter);
        return gpuImage.getBitmapWithFilterApplied(bitmap);
    }
}
