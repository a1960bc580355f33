/*
 * Abstract holder for the statement layout's two id-bearing views, a TextView and a Toolbar, set
 * once by the subclass constructor.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHpWallpaperStatementBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickName;

  @NonNull
  public final Toolbar returnTb;

  /**
   * Arguments arrive in this order from the subclass, already cast.
   */
  protected ActivityHpWallpaperStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nickName, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.returnTb = returnTb;
  }
}
