/*
 * Abstract holder for the five id-bearing views of the wallpaper detail layout, assigned once by
 * the subclass constructor. It declares no static inflate or bind helpers, and returnTb is a
 * TextView here rather than a Toolbar.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView detailIv;

  @NonNull
  public final TextView returnTb;

  @NonNull
  public final TextView wallpaperSmBt;

  @NonNull
  public final TextView wallpaperXzBt;

  /**
   * The subclass passes views in this parameter order after casting each slot to the declared
   * type.
   */
  protected ActivityHpWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, ImageView detailIv, TextView returnTb, TextView wallpaperSmBt,
      TextView wallpaperXzBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.detailIv = detailIv;
    this.returnTb = returnTb;
    this.wallpaperSmBt = wallpaperSmBt;
    this.wallpaperXzBt = wallpaperXzBt;
  }
}
