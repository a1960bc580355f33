// Stand-in for GPUImage's GPUImageToneCurveFilter. Not a colour filter: the picture comes back
// as an unchanged copy.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageToneCurveFilter extends GPUImageFilter {
}
