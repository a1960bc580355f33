/*
 * Binds a three-tab selector in its layout to the currentType LiveData of a BaseViewModel. A click
 * on one of the three tab containers writes 0, 1 or 2 into currentType. When that LiveData or the
 * data variable changes, a rebind is queued, and executeBindings gives the matching tab the
 * highlighted backgrounds and text color and gives the other two the plain ones. mDirtyFlags is
 * the shared state: bit 0x1 means currentType changed, 0x2 means data was replaced, 0x4 means a
 * full invalidation. Higher bits record which branch each tab took.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_ai_hui_hua.BR;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.generated.callback.OnClickListener;

public class ActivityHpAiHuiHuaCreateMain2BindingImpl extends ActivityHpAiHuiHuaCreateMain2Binding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view that has an id to its slot in the bindings array; slots 13 to 31 become the
     * superclass's public fields, and slots 0 to 12 are the views kept below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 13);
        sViewsWithIds.put(R.id.customs_tb_title, 14);
        sViewsWithIds.put(R.id.create_tab1, 15);
        sViewsWithIds.put(R.id.create_tab2, 16);
        sViewsWithIds.put(R.id.create_tab3, 17);
        sViewsWithIds.put(R.id.tab_layout1, 18);
        sViewsWithIds.put(R.id.prompt_tv, 19);
        sViewsWithIds.put(R.id.model_rv, 20);
        sViewsWithIds.put(R.id.tab_layout2, 21);
        sViewsWithIds.put(R.id.course_bt, 22);
        sViewsWithIds.put(R.id.prompt_et, 23);
        sViewsWithIds.put(R.id.tips_refresh, 24);
        sViewsWithIds.put(R.id.tips_rv, 25);
        sViewsWithIds.put(R.id.ld_icon_bt, 26);
        sViewsWithIds.put(R.id.guidence_scale_et, 27);
        sViewsWithIds.put(R.id.artist_rv, 28);
        sViewsWithIds.put(R.id.ai_hui_hua_create_rv, 29);
        sViewsWithIds.put(R.id.bannerContainer, 30);
        sViewsWithIds.put(R.id.task_create_bt, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each tab owns four slots: a clickable LinearLayout, an inner LinearLayout and a View whose
     * backgrounds mark selection, and a TextView whose color does. Tab 0 uses slots 1 to 4, tab 1
     * uses 5 to 8 and tab 2 uses 9 to 12.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;

    public ActivityHpAiHuiHuaCreateMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 32-slot array, so the index passed for
        // each view here must match sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityHpAiHuiHuaCreateMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because only currentType is observed; it is tracked as field
        // id 0 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker left on views that have no id, once the view has
        // been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // The ids 1, 2 and 3 become the sourceId in _internalCallbackOnClick, where they pick
        // which type value to write.
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Sets only bit 0x4, so the first pass attaches the click listeners and computes the tab
        // state from whatever data holds, even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping any partial flags, because bit 0x4 alone
                // passes every check in executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.example.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // A LiveData reports its changes with BR._all, so only that id marks bit 0x1 and returns
        // true to trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and queues another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataInt2State = false;
        boolean dataInt3State1 = false;
        boolean dataInt1State1 = false;
        int colorTab1 = 0;
        int colorTab2 = 0;
        int colorTab3 = 0;
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        // Any of the three low bits means currentType may differ, so the value and all three
        // selection booleans are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
                java.lang.Integer dataCurrentTypeValue = null;
                if (data != null) {
                    // read data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // This moves the observer to the current LiveData, or clears it when data is null,
                // so later value changes reach onChangeDataCurrentType.
                updateLiveDataRegistration(0, dataCurrentType);

                // With no data or no value, safeUnbox turns the null Integer into 0, so tab 0
                // shows as selected.
                if (dataCurrentType != null) {
                    // read data.currentType.getValue()
                    dataCurrentTypeValue = dataCurrentType.getValue();
                }
            // read safeUnbox(data.currentType.getValue())
            int currentType = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeValue);

            // read (data.currentType.getValue()) == (2)
            dataInt2State = (currentType) == (2);
            // read (data.currentType.getValue()) == (1)
            dataInt3State1 = (currentType) == (1);
            // read (data.currentType.getValue()) == (0)
            dataInt1State1 = (currentType) == (0);
            // Each tab sets one bit group for selected and another for not selected. For example,
            // currentType 1 sets 0x10, 0x40 and 0x10000 here, and the else branches of the next
            // two blocks for tabs 0 and 2.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataInt3State1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataInt1State1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataInt2State) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }


            // read (data.currentType.getValue()) == (2) ? @color/text_color : @color/hp_color_teb2
            colorTab3 = ((dataInt2State) ? (getColorFromResource(mboundView12, R.color.text_color)) : (getColorFromResource(mboundView12, R.color.hp_color_teb2)));
            // read (data.currentType.getValue()) == (1) ? @color/text_color : @color/hp_color_teb2
            colorTab2 = ((dataInt3State1) ? (getColorFromResource(mboundView8, R.color.text_color)) : (getColorFromResource(mboundView8, R.color.hp_color_teb2)));
            // read (data.currentType.getValue()) == (0) ? @color/text_color : @color/hp_color_teb2
            colorTab1 = ((dataInt1State1) ? (getColorFromResource(mboundView4, R.color.text_color)) : (getColorFromResource(mboundView4, R.color.hp_color_teb2)));
        }
        int drawableYuanjiao7 = 0;
        // Bits 0x400, 0x1000 and 0x10000 are the selected branches of tabs 0, 2 and 1. The
        // indicator drawable is read only when some tab is selected; a type outside 0 to 2 leaves
        // it at 0, and it is then unused.
        if ((dirtyFlags & 0x11400L) != 0) {
            // read com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao7_shape
            drawableYuanjiao7 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao7_shape;
        }
        int drawableYuanjiao9 = 0;
        // Bits 0x200, 0x800 and 0x8000 are the unselected branches. For example, currentType 1
        // sets 0x200 and 0x800, so this drawable is loaded for tabs 0 and 2.
        if ((dirtyFlags & 0x8a00L) != 0) {
            // read com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao9_shape
            drawableYuanjiao9 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao9_shape;
        }
        int drawableYuanjiao6 = 0;
        if ((dirtyFlags & 0x100110L) != 0) {
            // read com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao6_shape
            drawableYuanjiao6 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao6_shape;
        }
        int drawableYuanjiao8 = 0;
        if ((dirtyFlags & 0x80088L) != 0) {
            // read com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao8_shape
            drawableYuanjiao8 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao8_shape;
        }

        int boundView2DrawableRes = 0;
        int boundView3DrawableRes = 0;
        int boundView6DrawableRes = 0;
        int boundView7DrawableRes = 0;
        int boundView10DrawableRes = 0;
        int boundView11DrawableRes = 0;
        // A selected tab gets the yuanjiao6 container and yuanjiao7 indicator; the others get
        // yuanjiao8 and yuanjiao9.
        if ((dirtyFlags & 0x7L) != 0) {
            boundView2DrawableRes = dataInt1State1 ? drawableYuanjiao6 : drawableYuanjiao8;
            boundView3DrawableRes = dataInt1State1 ? drawableYuanjiao7 : drawableYuanjiao9;
            boundView6DrawableRes = dataInt3State1 ? drawableYuanjiao6 : drawableYuanjiao8;
            boundView7DrawableRes = dataInt3State1 ? drawableYuanjiao7 : drawableYuanjiao9;
            boundView10DrawableRes = dataInt2State ? drawableYuanjiao6 : drawableYuanjiao8;
            boundView11DrawableRes = dataInt2State ? drawableYuanjiao7 : drawableYuanjiao9;
        }
        // Listeners are attached only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
        }
        // All nine views are updated together, so the three tabs never show mixed states after a
        // single pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView10.setBackgroundResource(boundView10DrawableRes);
            this.mboundView11.setBackgroundResource(boundView11DrawableRes);
            this.mboundView12.setTextColor(colorTab3);
            this.mboundView2.setBackgroundResource(boundView2DrawableRes);
            this.mboundView3.setBackgroundResource(boundView3DrawableRes);
            this.mboundView4.setTextColor(colorTab1);
            this.mboundView6.setBackgroundResource(boundView6DrawableRes);
            this.mboundView7.setBackgroundResource(boundView7DrawableRes);
            this.mboundView8.setTextColor(colorTab2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.example.lib_base.viewModel.BaseViewModel data = mData;

        // Each source id maps to one tab index (1 to 0, 2 to 1, 3 to 2). With no data set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCurrentType(0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCurrentType(1);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCurrentType(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
