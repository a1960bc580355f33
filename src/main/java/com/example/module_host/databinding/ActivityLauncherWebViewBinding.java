/*
 * Declares the binding type for the launcher web-view layout. It holds that layout's WebView and
 * Toolbar, plus a nullable BaseViewModel under the bindable name data. Callers get an instance
 * through the static inflate and bind methods, which all lead into ViewDataBinding with the
 * activity_launcher_web_view layout id. The concrete subclass supplies setData and the view
 * wiring.
 */
package com.example.module_host.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_host.R;

public abstract class ActivityLauncherWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final Toolbar webViewTb;

  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already found by the subclass's slot mapping.
   */
  protected ActivityLauncherWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, Toolbar webViewTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.webViewTb = webViewTb;
  }

  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLauncherWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLauncherWebViewBinding>inflateInternal(inflater, R.layout.activity_launcher_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLauncherWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLauncherWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the root's layout params from the XML
    // are not applied.
    return ViewDataBinding.<ActivityLauncherWebViewBinding>inflateInternal(inflater, R.layout.activity_launcher_web_view, null, false, component);
  }

  public static ActivityLauncherWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLauncherWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen from the layout id, and the view's tag must match that layout.
    return (ActivityLauncherWebViewBinding)bind(component, view, R.layout.activity_launcher_web_view);
  }
}
