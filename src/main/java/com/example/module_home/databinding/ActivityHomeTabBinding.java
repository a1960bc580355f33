/*
 * Declares the data-binding contract for the home tab layout. It holds the bottom navigation bar,
 * the add image and a bindable HomeViewModel slot whose setter a subclass must supply. The inflate
 * overloads build R.layout.activity_home_tab through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. The short overloads pass DataBindingUtil's default
 * component to their deprecated counterparts, which do the work.
 */
package com.example.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_home.R;
import com.example.module_home.viewModel.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ImageView homeNavAdd;

  /**
   * Read back by getData and filled by the subclass's setData, so it stays null until a view model
   * is set.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the two
   * view references arrive already resolved from the subclass's view mapping.
   */
  protected ActivityHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, ImageView homeNavAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.homeNavAdd = homeNavAdd;
  }

  public abstract void setData(@Nullable HomeViewModel data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeTabBinding>inflateInternal(inflater, R.layout.activity_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityHomeTabBinding>inflateInternal(inflater, R.layout.activity_home_tab, null, false, component);
  }

  public static ActivityHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding by layout id through the registered mappers; the cast
    // assumes the result belongs to activity_home_tab.
    return (ActivityHomeTabBinding)bind(component, view, R.layout.activity_home_tab);
  }
}
