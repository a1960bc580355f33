/*
 * Tells the data binding library which binding class to build for this module's one bound layout,
 * activity_hp_photo_frame_main. It maps resource layout ids to a small internal id and checks the
 * root view's tag before building the binding. Tag strings map back to layout ids, and the
 * property ids in BR map back to their names. Four other modules' mappers are returned as
 * dependencies so their layouts can be resolved as well.
 */
package com.example.module_hp_photo_frame;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_photo_frame.databinding.ActivityHpPhotoFrameMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal id for the one bound layout; it must be above 0 because the lookups below treat 0 as
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYHPPHOTOFRAMEMAIN = 1;

  /**
   * Maps resource layout id to internal id; SparseIntArray.get returns 0 for a missing key, which
   * is how layouts of other modules are rejected.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_photo_frame.R.layout.activity_hp_photo_frame_main, LAYOUT_ACTIVITYHPPHOTOFRAMEMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout outside this module gives 0, so the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPPHOTOFRAMEMAIN: {
          // The root tag must name this layout and variant 0 exactly; any other tag on a known
          // layout is an error rather than a null result.
          if ("layout/activity_hp_photo_frame_main_0".equals(tag)) {
            return new ActivityHpPhotoFrameMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_photo_frame_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound through several root views, so a known layout with a tag still
      // reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one not in the table below, maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for an id in BR, such as 2 → "onClick", and null for any id not
    // listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    result.add(new com.wkq.base.DataBinderMapperImpl());
    result.add(new com.wu.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the table is filled on first use; the entries must stay in step with
   * the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: maps the root tag string to the resource layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_hp_photo_frame_main_0", com.example.module_hp_photo_frame.R.layout.activity_hp_photo_frame_main);
    }
  }
}
