/*
 * Base fragment that inflates initLayout's view without attaching it and stores it in mRootView.
 * It then calls initView and initData, in that order, before returning the view, so both can use
 * mRootView.
 */
package com.example.lib_base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected View mRootView;

    protected abstract int initLayout();

    protected abstract void initView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(initLayout(), container, false);
        initView(inflater, container);
        initData();
        return mRootView;
    }
}
