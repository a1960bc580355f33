/*
 * Abstract binding for the member-center layout. It holds final references to the ten views that
 * have ids, found once when the binding is built. It also holds the bindable view model, which the
 * generated subclass reads to refresh the pay labels.
 */
package com.example.module_user.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;

public abstract class ModuleUserActivityMemberCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moduleUserPriceRv;

  @NonNull
  public final Toolbar returnTb;

  @NonNull
  public final TextView userMemberBtNotice;

  @NonNull
  public final TextView userMemberBtPay;

  @NonNull
  public final LinearLayout userMemberBtPay1;

  @NonNull
  public final ImageView userMemberBtPay1Iv;

  @NonNull
  public final LinearLayout userMemberBtPay2;

  @NonNull
  public final TextView userMemberPrice;

  @NonNull
  public final TextView userMemberReduced;

  @NonNull
  public final WebView userMemberWebView;

  /**
   * The view model bound as the layout variable data. It is set only through setData, and the
   * subclass reads it at each rebind.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 1.
   * The views arrive already looked up from the inflated layout.
   */
  protected ModuleUserActivityMemberCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView moduleUserPriceRv, Toolbar returnTb, TextView userMemberBtNotice,
      TextView userMemberBtPay, LinearLayout userMemberBtPay1, ImageView userMemberBtPay1Iv,
      LinearLayout userMemberBtPay2, TextView userMemberPrice, TextView userMemberReduced,
      WebView userMemberWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleUserPriceRv = moduleUserPriceRv;
    this.returnTb = returnTb;
    this.userMemberBtNotice = userMemberBtNotice;
    this.userMemberBtPay = userMemberBtPay;
    this.userMemberBtPay1 = userMemberBtPay1;
    this.userMemberBtPay1Iv = userMemberBtPay1Iv;
    this.userMemberBtPay2 = userMemberBtPay2;
    this.userMemberPrice = userMemberPrice;
    this.userMemberReduced = userMemberReduced;
    this.userMemberWebView = userMemberWebView;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setData(@Nullable BaseViewModel data);
}
