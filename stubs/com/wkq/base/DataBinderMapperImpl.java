// Stand-in for the generated data-binding mapper of the com.wkq.base library; the stand-in has no bound layouts.
package com.wkq.base;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
