// Stand-in for GPUImage's GPUImageHazeFilter. Not a colour filter: its settings are accepted and the
// picture comes back as an unchanged copy.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHazeFilter extends GPUImageFilter {

    public void setDistance(float distance) {
    }
}
