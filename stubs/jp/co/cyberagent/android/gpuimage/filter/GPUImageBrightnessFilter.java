// Stand-in for GPUImage's GPUImageBrightnessFilter: adds brightness (-1..1) to each colour channel, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageBrightnessFilter extends GPUImageFilter {

    private float brightness;

    public GPUImageBrightnessFilter() {
        this(0.0f);
    }

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    /**
     * Real GPUImage filters have no apply method and run as shaders; this stub does the same sum
     * on the CPU, so brightness 0.2 adds 51 to each channel, clamped to 255.
     */
    @Override
    public Bitmap apply(Bitmap bitmap) {
        ColorMatrix colorMatrix = new ColorMatrix();
        float shift = brightness * 255;
        colorMatrix.set(new float[]{1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
        return applyColorMatrix(bitmap, colorMatrix);
    }
}
