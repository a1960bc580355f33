// Stand-in for GPUImage's GPUImageToonFilter. Not a colour filter: its settings are accepted and the
// picture comes back as an unchanged copy.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageToonFilter extends GPUImageFilter {

    public void setThreshold(float threshold) {
    }

    public void setQuantizationLevels(float quantizationLevels) {
    }
}
