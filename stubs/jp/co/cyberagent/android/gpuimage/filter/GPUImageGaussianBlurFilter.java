// Stand-in for GPUImage's GPUImageGaussianBlurFilter. Not a colour filter: its settings are accepted and the
// picture comes back as an unchanged copy.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

    public void setBlurSize(float blurSize) {
    }
}
