// Stand-in for the generated data-binding mapper of the image-picker library; the stand-in has no bound layouts.
package com.wu.media;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
