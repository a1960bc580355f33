// Stand-in for GPUImage's GPUImageSketchFilter. Not a colour filter: the picture comes back
// as an unchanged copy.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {
}
