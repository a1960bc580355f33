/*
 * Fragment counterpart of BaseMvvmActivity. onCreateView inflates a data-bound layout and creates
 * a view model scoped to this fragment. It binds that view model under initBR's id, passes the
 * root view to initView, then returns the root view.
 */
package com.example.lib_base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvvmFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {

    protected B binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView(View itemView, Bundle savedInstanceState);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Refreshed from the host activity each time the view is created; the navigation helpers
        // build their intents from it.
        mContext = getActivity();
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        // Same rule as the activity: the direct subclass must name both type arguments, and index
        // 1 is the view model.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vmClass);
        binding.setVariable(initBR(), viewModel);
        // The owner is the fragment itself, so bound LiveData follows the fragment's lifecycle
        // rather than the view's.
        binding.setLifecycleOwner(this);
        initView(binding.getRoot(), savedInstanceState);
        return binding.getRoot();
    }

    protected void navigateTo(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    protected void navigateToWithBundle(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
