// Stand-in for GPUImage's GPUImageOpacityFilter: multiplies the alpha channel by opacity, on the CPU.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageOpacityFilter extends GPUImageFilter {

    private float opacity;

    public GPUImageOpacityFilter() {
        this(1.0f);
    }

    public GPUImageOpacityFilter(float opacity) {
        this.opacity = opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setScale(1, 1, 1, opacity);
        return applyColorMatrix(bitmap, colorMatrix);
    }
}
