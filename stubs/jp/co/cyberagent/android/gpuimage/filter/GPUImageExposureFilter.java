// Stand-in for GPUImage's GPUImageExposureFilter: multiplies each colour channel by 2^exposure, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageExposureFilter extends GPUImageFilter {

    private float exposure;

    public GPUImageExposureFilter() {
        this(1.0f);
    }

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    /**
     * This stub computes on the CPU what the real shader does: exposure 1 doubles each channel, so
     * 100 becomes 200 and 150 is clamped to 255.
     */
    @Override
    public Bitmap apply(Bitmap bitmap) {
        ColorMatrix colorMatrix = new ColorMatrix();
        float scale = (float) Math.pow(2, exposure);
        colorMatrix.setScale(scale, scale, scale, 1);
        return applyColorMatrix(bitmap, colorMatrix);
    }
}
