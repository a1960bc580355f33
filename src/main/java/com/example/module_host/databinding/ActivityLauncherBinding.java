/*
 * Abstract binding for the activity_launcher layout. It exposes the app-name text view, the splash
 * ad container and a bindable BaseViewModel variable, data. Every inflate and bind overload passes
 * R.layout.activity_launcher to ViewDataBinding, using the default binding component unless one is
 * given; a subclass implements setData.
 */
package com.example.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_host.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {
  @NonNull
  public final TextView launchAppName;

  @NonNull
  public final FrameLayout splashAdContainer;

  /**
   * Read by getData; it stays null until a subclass sets it.
   */
  @Bindable
  protected BaseViewModel mData;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView launchAppName, FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view fields are final and filled once here, so they always point at the views of this
    // binding's root.
    this.launchAppName = launchAppName;
    this.splashAdContainer = splashAdContainer;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityLauncherBinding>inflateInternal(inflater, R.layout.activity_launcher, null, false, component);
  }

  public static ActivityLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes through the registered binding mappers by layout id, and the cast assumes
    // the view was inflated from activity_launcher.
    return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
  }
}
