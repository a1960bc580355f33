/*
 * Resolves a layout resource id and a root view to the binding class for one of this module's six
 * data-binding layouts. Two lookups work together: INTERNAL_LAYOUT_ID_LOOKUP turns a resource id
 * into a local case number for the switch, and InnerLayoutIdLookup turns a root tag string back
 * into a resource id. A binding is created only when the view's tag equals the expected layout
 * tag. Unknown layouts yield null, which leaves them to other mappers such as those listed by
 * collectDependencies.
 */
package com.example.module_hp_ai_hui_hua;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_ai_hui_hua.databinding.ActivityHpAiHuiHuaCreateMain2BindingImpl;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpAiHuiHuaCreateMainBindingImpl;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpAiHuiHuaDetailBindingImpl;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpWallpaperDetailBindingImpl;
import com.example.module_hp_ai_hui_hua.databinding.ActivityHpWallpaperStatementBindingImpl;
import com.example.module_hp_ai_hui_hua.databinding.FragmentHpAiHuiHuaMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means not found.
   */
  private static final int LAYOUT_ACTIVITYHPAIHUIHUACREATEMAIN = 1;

  private static final int LAYOUT_ACTIVITYHPAIHUIHUACREATEMAIN2 = 2;

  private static final int LAYOUT_ACTIVITYHPAIHUIHUADETAIL = 3;

  private static final int LAYOUT_ACTIVITYHPWALLPAPERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHPWALLPAPERSTATEMENT = 5;

  private static final int LAYOUT_FRAGMENTHPAIHUIHUAMAIN = 6;

  /**
   * Capacity six matches the six layouts; keys are R.layout resource ids and values are the local
   * case numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main, LAYOUT_ACTIVITYHPAIHUIHUACREATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main2, LAYOUT_ACTIVITYHPAIHUIHUACREATEMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_detail, LAYOUT_ACTIVITYHPAIHUIHUADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ai_hui_hua.R.layout.activity_hp_wallpaper_detail, LAYOUT_ACTIVITYHPWALLPAPERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ai_hui_hua.R.layout.activity_hp_wallpaper_statement, LAYOUT_ACTIVITYHPWALLPAPERSTATEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_ai_hui_hua.R.layout.fragment_hp_ai_hui_hua_main, LAYOUT_FRAGMENTHPAIHUIHUAMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id not in the table gives 0, the check below fails, and null is returned
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids put into the table pass this check, and each has a case below, so the switch either
    // returns a binding or throws.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The null-tag case and the mismatched-tag case both throw rather than return null,
        // because this module owns the layout id.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPAIHUIHUACREATEMAIN: {
          // The tag must equal this exact string; any other tag throws below, even for a view with
          // the same layout id.
          if ("layout/activity_hp_ai_hui_hua_create_main_0".equals(tag)) {
            return new ActivityHpAiHuiHuaCreateMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ai_hui_hua_create_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAIHUIHUACREATEMAIN2: {
          if ("layout/activity_hp_ai_hui_hua_create_main2_0".equals(tag)) {
            return new ActivityHpAiHuiHuaCreateMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ai_hui_hua_create_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPAIHUIHUADETAIL: {
          if ("layout/activity_hp_ai_hui_hua_detail_0".equals(tag)) {
            return new ActivityHpAiHuiHuaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_ai_hui_hua_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPWALLPAPERDETAIL: {
          if ("layout/activity_hp_wallpaper_detail_0".equals(tag)) {
            return new ActivityHpWallpaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_wallpaper_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPWALLPAPERSTATEMENT: {
          if ("layout/activity_hp_wallpaper_statement_0".equals(tag)) {
            return new ActivityHpWallpaperStatementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_wallpaper_statement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPAIHUIHUAMAIN: {
          if ("layout/fragment_hp_ai_hui_hua_main_0".equals(tag)) {
            return new FragmentHpAiHuiHuaMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_ai_hui_hua_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so a known layout with a tagged first view still returns
    // null; a null tag on that view throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup: a root tag such as layout/activity_hp_wallpaper_detail_0 maps to its layout
    // resource id, and null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0 and 1, because SparseArray.get yields null for missing
    // keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers this module's layouts depend on: the data-binding library's base adapters
    // and lib_base.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes, so each table is filled on the first use of its class rather than when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are root tag strings; the six entries mirror the six INTERNAL_LAYOUT_ID_LOOKUP entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_hp_ai_hui_hua_create_main_0", com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main);
      sKeys.put("layout/activity_hp_ai_hui_hua_create_main2_0", com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_create_main2);
      sKeys.put("layout/activity_hp_ai_hui_hua_detail_0", com.example.module_hp_ai_hui_hua.R.layout.activity_hp_ai_hui_hua_detail);
      sKeys.put("layout/activity_hp_wallpaper_detail_0", com.example.module_hp_ai_hui_hua.R.layout.activity_hp_wallpaper_detail);
      sKeys.put("layout/activity_hp_wallpaper_statement_0", com.example.module_hp_ai_hui_hua.R.layout.activity_hp_wallpaper_statement);
      sKeys.put("layout/fragment_hp_ai_hui_hua_main_0", com.example.module_hp_ai_hui_hua.R.layout.fragment_hp_ai_hui_hua_main);
    }
  }
}
