// Stand-in for GPUImage's GPUImageSharpenFilter. Not a colour filter: its settings are accepted and the
// picture comes back as an unchanged copy.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {

    public void setSharpness(float sharpness) {
    }
}
