// Stand-in for GPUImage's GPUImageContrastFilter: scales each colour channel's distance from mid grey by contrast, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageContrastFilter extends GPUImageFilter {

    private float contrast;

    public GPUImageContrastFilter() {
        this(1.2f);
    }

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        ColorMatrix colorMatrix = new ColorMatrix();
        float shift = (1 - contrast) * 127.5f;
        colorMatrix.set(new float[]{contrast, 0, 0, 0, shift, 0, contrast, 0, 0, shift, 0, 0, contrast, 0, shift, 0, 0, 0, 1, 0});
        return applyColorMatrix(bitmap, colorMatrix);
    }
}
