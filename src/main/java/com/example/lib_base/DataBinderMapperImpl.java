package com.example.lib_base;

/**
 * lib_base has no data-bound layout, so its mapper binds nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
