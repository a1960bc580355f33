/*
 * Base activity for data-bound pages. onCreate inflates the layout from initLayout and creates the
 * view model. It binds the view model under the variable id from initBR, then calls initView, so
 * subclasses can use binding and viewModel there. Navigation and toast helpers build on mContext.
 */
package com.example.lib_base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvvmActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {

    protected B binding;
    protected VM viewModel;
    protected Context mContext;

    protected abstract int initLayout();

    protected abstract int initBR();

    protected abstract void initView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = DataBindingUtil.setContentView(this, initLayout());
        // The view model class is the second type argument, so the subclass must extend this class
        // directly with both arguments written out, or the ParameterizedType cast fails.
        Class<VM> vmClass = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(vmClass);
        binding.setVariable(initBR(), viewModel);
        // Lets LiveData used in the layout update views while this activity is active.
        binding.setLifecycleOwner(this);
        initView();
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
