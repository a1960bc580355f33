/*
 * Declares the typed view fields and the bindable BaseViewModel for the
 * activity_hp_ai_hui_hua_create_main layout, plus static factories that inflate that layout or
 * bind an already inflated view. The concrete subclass passes each view into the protected
 * constructor and implements setData, which stores mData and schedules a rebind. The inflate and
 * bind overloads without a component argument pass DataBindingUtil's default component.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;

public abstract class ActivityHpAiHuiHuaCreateMainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView aiHuiHuaCreateRv;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final ImageView createTab1;
    @NonNull
    public final ImageView createTab2;
    @NonNull
    public final ImageView createTab3;
    @NonNull
    public final TextView customsTbTitle;
    @NonNull
    public final EditText guidenceScaleEt;
    @NonNull
    public final ImageView ldIconBt;
    @NonNull
    public final RecyclerView modelRv;
    @NonNull
    public final EditText promptEt;
    @NonNull
    public final TextView promptTv;
    @NonNull
    public final Toolbar returnTb;
    @NonNull
    public final LinearLayout tabLayout1;
    @NonNull
    public final NestedScrollView tabLayout2;
    @NonNull
    public final ImageView taskCreateBt;
    @NonNull
    public final TextView tipsRefresh;
    @NonNull
    public final RecyclerView tipsRv;
    /**
     * Holds the view model last passed to setData; it stays null until a subclass stores one.
     */
    @Bindable
    protected BaseViewModel mData;

    protected ActivityHpAiHuiHuaCreateMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView aiHuiHuaCreateRv, FrameLayout bannerContainer, ImageView createTab1,
        ImageView createTab2, ImageView createTab3, TextView customsTbTitle,
        EditText guidenceScaleEt, ImageView ldIconBt, RecyclerView modelRv, EditText promptEt,
        TextView promptTv, Toolbar returnTb, LinearLayout tabLayout1,
        NestedScrollView tabLayout2, ImageView taskCreateBt, TextView tipsRefresh,
        RecyclerView tipsRv) {
        // The local field count tells ViewDataBinding how many observable fields the subclass will
        // register by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.aiHuiHuaCreateRv = aiHuiHuaCreateRv;
        this.bannerContainer = bannerContainer;
        this.createTab1 = createTab1;
        this.createTab2 = createTab2;
        this.createTab3 = createTab3;
        this.customsTbTitle = customsTbTitle;
        this.guidenceScaleEt = guidenceScaleEt;
        this.ldIconBt = ldIconBt;
        this.modelRv = modelRv;
        this.promptEt = promptEt;
        this.promptTv = promptTv;
        this.returnTb = returnTb;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.taskCreateBt = taskCreateBt;
        this.tipsRefresh = tipsRefresh;
        this.tipsRv = tipsRv;
    }

    /**
     * Implementations store the value in mData and request a rebind, so views reflect it on the
     * next executeBindings pass.
     */
    public abstract void setData(@Nullable BaseViewModel Data);

    @Nullable
    public BaseViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityHpAiHuiHuaCreateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root; root may be null only
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHpAiHuiHuaCreateMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHpAiHuiHuaCreateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout is set up for data binding and produces a binding of
        // this type.
        return (ActivityHpAiHuiHuaCreateMainBinding)ViewDataBinding.inflateInternal(inflater
        , com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHpAiHuiHuaCreateMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates a detached tree, for example for
        // setContentView, where layout params come from the later parent.
        return (ActivityHpAiHuiHuaCreateMainBinding)ViewDataBinding.inflateInternal(inflater
        , com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main, null, false, component);
    }

    public static ActivityHpAiHuiHuaCreateMainBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated copy of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpAiHuiHuaCreateMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds against the same layout id as inflate, so a view from a different layout fails the
        // cast.
        return (ActivityHpAiHuiHuaCreateMainBinding)bind(component, view, com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main);
    }
}
