/*
 * Concrete binding for the main fragment layout, whose root is a NestedScrollView. The static
 * table gives each of the eleven ids a slot from 1 to 11, mapBindings fills a twelve-slot array,
 * and the private constructor casts the slots into the base fields. There are no variables or
 * observed fields, so the dirty flag only records whether a pass is queued, and executeBindings
 * just clears it.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_ai_hui_hua.R;

public class FragmentHpAiHuiHuaMainBindingImpl extends FragmentHpAiHuiHuaMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the ids' order in this table. For example, child_num takes slot 1, so the
        // base childNum parameter, listed last, reads bindings[1].
        sViewsWithIds.put(R.id.child_num, 1);
        sViewsWithIds.put(R.id.child_list_tx1, 2);
        sViewsWithIds.put(R.id.child_list_tx2, 3);
        sViewsWithIds.put(R.id.child_list_tx3, 4);
        sViewsWithIds.put(R.id.child_list_tx4, 5);
        sViewsWithIds.put(R.id.child_list_tx5, 6);
        sViewsWithIds.put(R.id.ai_hui_hua_create_bt, 7);
        sViewsWithIds.put(R.id.ai_hui_hua_rv1, 8);
        sViewsWithIds.put(R.id.ai_hui_hua_rv2, 9);
        sViewsWithIds.put(R.id.ai_hui_hua_rv3, 10);
        sViewsWithIds.put(R.id.bannerContainer, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHpAiHuiHuaMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHpAiHuiHuaMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The root here is a NestedScrollView rather than a LinearLayout; the cast must match the
        // layout's top element or construction fails.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view takes values from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
