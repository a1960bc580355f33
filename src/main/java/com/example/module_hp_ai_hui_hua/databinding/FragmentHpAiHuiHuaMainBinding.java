/*
 * Abstract holder for the eleven id-bearing views of the main fragment layout: a TextView button,
 * three RecyclerViews, a banner FrameLayout, five ImageViews and one more TextView. The subclass
 * constructor fills them once, so callers can set adapters and listeners on them as soon as the
 * binding exists.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHpAiHuiHuaMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiHuiHuaCreateBt;

  @NonNull
  public final RecyclerView aiHuiHuaRv1;

  @NonNull
  public final RecyclerView aiHuiHuaRv2;

  @NonNull
  public final RecyclerView aiHuiHuaRv3;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView childListTx1;

  @NonNull
  public final ImageView childListTx2;

  @NonNull
  public final ImageView childListTx3;

  @NonNull
  public final ImageView childListTx4;

  @NonNull
  public final ImageView childListTx5;

  @NonNull
  public final TextView childNum;

  /**
   * Parameter order is fixed. The subclass passes its cast slots in exactly this sequence, so
   * adding or moving a view means changing both classes together.
   */
  protected FragmentHpAiHuiHuaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiHuiHuaCreateBt, RecyclerView aiHuiHuaRv1, RecyclerView aiHuiHuaRv2,
      RecyclerView aiHuiHuaRv3, FrameLayout bannerContainer, ImageView childListTx1,
      ImageView childListTx2, ImageView childListTx3, ImageView childListTx4,
      ImageView childListTx5, TextView childNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiHuiHuaCreateBt = aiHuiHuaCreateBt;
    this.aiHuiHuaRv1 = aiHuiHuaRv1;
    this.aiHuiHuaRv2 = aiHuiHuaRv2;
    this.aiHuiHuaRv3 = aiHuiHuaRv3;
    this.bannerContainer = bannerContainer;
    this.childListTx1 = childListTx1;
    this.childListTx2 = childListTx2;
    this.childListTx3 = childListTx3;
    this.childListTx4 = childListTx4;
    this.childListTx5 = childListTx5;
    this.childNum = childNum;
  }
}
