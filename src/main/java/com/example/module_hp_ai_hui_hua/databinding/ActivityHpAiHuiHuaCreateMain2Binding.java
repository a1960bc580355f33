/*
 * Holds typed references to the views of the activity_hp_ai_hui_hua_create_main2 layout and the
 * bindable BaseViewModel behind it. The static inflate methods build a new view tree from that
 * layout, while bind wraps a view tree that already exists; the overloads without a component pass
 * DataBindingUtil's default component. The constructor receives every view already looked up and
 * stores it in a final field, so the fields are fixed for the binding's lifetime. setData is
 * abstract for a subclass to implement, and getData returns whatever model is stored in mData.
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
import com.example.module_hp_ai_hui_hua.R;

@SuppressWarnings("unchecked")
public abstract class ActivityHpAiHuiHuaCreateMain2Binding extends ViewDataBinding {
  /**
   * Each public field is a non-null view from the layout, named after its id, assigned once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final RecyclerView aiHuiHuaCreateRv;

  @NonNull
  public final RecyclerView artistRv;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView courseBt;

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

  @Bindable
  protected BaseViewModel mData;

  /**
   * Receives the views in a fixed order that each caller must follow, since several parameters
   * share a type and a swap would still compile.
   */
  protected ActivityHpAiHuiHuaCreateMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aiHuiHuaCreateRv, RecyclerView artistRv, FrameLayout bannerContainer,
      TextView courseBt, ImageView createTab1, ImageView createTab2, ImageView createTab3,
      TextView customsTbTitle, EditText guidenceScaleEt, ImageView ldIconBt, RecyclerView modelRv,
      EditText promptEt, TextView promptTv, Toolbar returnTb, LinearLayout tabLayout1,
      NestedScrollView tabLayout2, ImageView taskCreateBt, TextView tipsRefresh,
      RecyclerView tipsRv) {
    // Java requires this call first; ViewDataBinding keeps the component, root view and local
    // field count before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiHuaCreateRv = aiHuiHuaCreateRv;
    this.artistRv = artistRv;
    this.bannerContainer = bannerContainer;
    this.courseBt = courseBt;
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

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    // Returns the stored model, or null if none has been assigned.
    return mData;
  }

  @NonNull
  public static ActivityHpAiHuiHuaCreateMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root, if given, only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuiHuaCreateMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityHpAiHuiHuaCreateMain2Binding>inflateInternal(inflater, R.layout.activity_hp_ai_hui_hua_create_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpAiHuiHuaCreateMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent, delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHpAiHuiHuaCreateMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false create the tree detached, with no parent layout params applied.
    return ViewDataBinding.<ActivityHpAiHuiHuaCreateMain2Binding>inflateInternal(inflater, R.layout.activity_hp_ai_hui_hua_create_main2, null, false, component);
  }

  public static ActivityHpAiHuiHuaCreateMain2Binding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpAiHuiHuaCreateMain2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the existing view against this layout id and casts the result to this class.
    return (ActivityHpAiHuiHuaCreateMain2Binding)bind(component, view, R.layout.activity_hp_ai_hui_hua_create_main2);
  }
}
