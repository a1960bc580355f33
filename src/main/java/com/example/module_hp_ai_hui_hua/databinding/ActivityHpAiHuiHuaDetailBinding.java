/*
 * Keeps one final reference per id-bearing view of activity_hp_ai_hui_hua_detail and supplies the
 * static ways to obtain a binding for it. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. Those pass the layout resource id
 * to ViewDataBinding, which builds the concrete subclass, and cast the result back to this type.
 * The view fields are set once in the constructor, so callers read them straight after inflate or
 * bind.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for activity_hp_ai_hui_hua_detail. It exposes the views that have ids; the layout
 * has no variables.
 */
public abstract class ActivityHpAiHuiHuaDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView aiHuiDetailImg;
    @NonNull
    public final TextView aiHuiDetailReturn;
    @NonNull
    public final LinearLayout detailLl;
    @NonNull
    public final LinearLayout loadLl;
    @NonNull
    public final Toolbar returnTb;
    @NonNull
    public final TextView saveBt;
    @NonNull
    public final TextView tvMessage;

    /**
     * Takes views the subclass has already located. The parameter order and types must match the
     * fields, and _localFieldCount tells the superclass how many observed fields to track.
     */
    protected ActivityHpAiHuiHuaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView aiHuiDetailImg, TextView aiHuiDetailReturn, LinearLayout detailLl,
        LinearLayout loadLl, Toolbar returnTb, TextView saveBt, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aiHuiDetailImg = aiHuiDetailImg;
        this.aiHuiDetailReturn = aiHuiDetailReturn;
        this.detailLl = detailLl;
        this.loadLl = loadLl;
        this.returnTb = returnTb;
        this.saveBt = saveBt;
        this.tvMessage = tvMessage;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityHpAiHuiHuaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, through the overload that passes a null root and no attach.
     */
    @NonNull
    public static ActivityHpAiHuiHuaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This deprecated path takes an explicit component. The cast holds because this layout id maps
     * to a subclass of this type.
     */
    @Deprecated
    @NonNull
    public static ActivityHpAiHuiHuaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHpAiHuiHuaDetailBinding)ViewDataBinding.inflateInternal(inflater
        , com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHpAiHuiHuaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHpAiHuiHuaDetailBinding)ViewDataBinding.inflateInternal(inflater
        , com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_detail, null, false, component);
    }

    /**
     * For a view tree already inflated from this layout; the view passed should be its root.
     */
    public static ActivityHpAiHuiHuaDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpAiHuiHuaDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHpAiHuiHuaDetailBinding)bind(component, view, com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_detail);
    }
}
