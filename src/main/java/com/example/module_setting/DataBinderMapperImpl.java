package com.example.module_setting;

/**
 * module_setting has no page in this build, so its mapper binds nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
