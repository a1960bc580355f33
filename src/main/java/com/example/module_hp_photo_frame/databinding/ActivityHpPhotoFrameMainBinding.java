/*
 * Abstract binding for the photo frame screen. It holds final references to thirteen id-bearing
 * views, among them four IndicatorSeekBar controls, a RecyclerView and two ImageViews, plus the
 * bindable view model field mData. The concrete subclass fills the views once in its constructor
 * and implements setData, which stores the model and schedules a pass that reads its state into
 * the layout.
 */
package com.example.module_hp_photo_frame.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Data-binding class for activity_hp_photo_frame_main; the concrete subclass supplies setData.
 */
public abstract class ActivityHpPhotoFrameMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RelativeLayout photoBgRl;

  @NonNull
  public final FrameLayout photoFl;

  @NonNull
  public final RecyclerView photoRv;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView photoXk;

  @NonNull
  public final TextView returnTb;

  @NonNull
  public final TextView saveBt;

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final IndicatorSeekBar seekBarEdit1;

  @NonNull
  public final IndicatorSeekBar seekBarEdit2;

  @NonNull
  public final IndicatorSeekBar seekBarEdit3;

  @NonNull
  public final TextView selectFileBt;

  @Bindable
  protected HpPhotoFrameViewModel mData;

  /**
   * Views arrive already cast in this order; _localFieldCount from the subclass says how many
   * observable fields it tracks.
   */
  protected ActivityHpPhotoFrameMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RelativeLayout photoBgRl, FrameLayout photoFl, RecyclerView photoRv,
      ImageView photoView, ImageView photoXk, TextView returnTb, TextView saveBt,
      IndicatorSeekBar seekBar, IndicatorSeekBar seekBarEdit1, IndicatorSeekBar seekBarEdit2,
      IndicatorSeekBar seekBarEdit3, TextView selectFileBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.photoBgRl = photoBgRl;
    this.photoFl = photoFl;
    this.photoRv = photoRv;
    this.photoView = photoView;
    this.photoXk = photoXk;
    this.returnTb = returnTb;
    this.saveBt = saveBt;
    this.seekBar = seekBar;
    this.seekBarEdit1 = seekBarEdit1;
    this.seekBarEdit2 = seekBarEdit2;
    this.seekBarEdit3 = seekBarEdit3;
    this.selectFileBt = selectFileBt;
  }

  /**
   * Null is allowed. The tab colours then fall back to the first tab selected, and clicks on the
   * bound buttons do nothing.
   */
  public abstract void setData(@Nullable HpPhotoFrameViewModel data);
}
