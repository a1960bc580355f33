/*
 * Binds the create screen's aspect-ratio tab strip to the view model's currentType LiveData and
 * sends row clicks back to the model. Three events mark work in mDirtyFlags: the LiveData value
 * changing (0x1), a new data model (0x2) and invalidateAll (0x4). executeBindings snapshots and
 * clears those bits, rereads currentType and restyles all five tabs, choosing selected or
 * unselected backgrounds and text color. Only a 0x4 pass attaches the click listeners, and clicks
 * come back through _internalCallbackOnClick with a source id from 1 to 5.
 */
package com.example.module_hp_ai_hui_hua.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_ai_hui_hua.BR;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.generated.callback.OnClickListener;

/**
 * Five ratio tabs ("4:3", "3:4", "1:1", "16:9", "9:16") share the view model value currentType
 * (0 to 4). Tab t occupies slots 4t+1 (clickable row), 4t+2 (background), 4t+3 (indicator) and
 * 4t+4 (text); a click on a row writes t back.
 */
public class ActivityHpAiHuiHuaCreateMainBindingImpl extends ActivityHpAiHuiHuaCreateMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions take slots 21 to 37, after the 21 expression-bound
        // slots 0 to 20; together that makes the 38 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 21);
        sViewsWithIds.put(R.id.customs_tb_title, 22);
        sViewsWithIds.put(R.id.create_tab1, 23);
        sViewsWithIds.put(R.id.create_tab2, 24);
        sViewsWithIds.put(R.id.create_tab3, 25);
        sViewsWithIds.put(R.id.tab_layout1, 26);
        sViewsWithIds.put(R.id.prompt_tv, 27);
        sViewsWithIds.put(R.id.model_rv, 28);
        sViewsWithIds.put(R.id.tab_layout2, 29);
        sViewsWithIds.put(R.id.prompt_et, 30);
        sViewsWithIds.put(R.id.tips_refresh, 31);
        sViewsWithIds.put(R.id.tips_rv, 32);
        sViewsWithIds.put(R.id.ld_icon_bt, 33);
        sViewsWithIds.put(R.id.guidence_scale_et, 34);
        sViewsWithIds.put(R.id.ai_hui_hua_create_rv, 35);
        sViewsWithIds.put(R.id.bannerContainer, 36);
        sViewsWithIds.put(R.id.task_create_bt, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Public entry used by DataBinderMapperImpl once the root tag has matched.
     */
    public ActivityHpAiHuiHuaCreateMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityHpAiHuiHuaCreateMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local field 0, which executeBindings uses for the
        // currentType LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag held the marker that mapBindings used to find it; the tag is
        // cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // setRootTag lets this binding be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Runs after the callbacks exist; its bit 0x4 is the only one that makes executeBindings
        // attach them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-invalidate bit alone already passes the 0x7
                // mask, so every tab is restyled and the listeners are attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first bind, and again after any setData, currentType
        // change or invalidateAll.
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
        // Only the data variable exists; other ids return false, and a value that is not a
        // BaseViewModel throws ClassCastException.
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
            // Bit 0x2 forces a restyle so the tabs follow the new model's currentType; with a null
            // model the value unboxes to 0 and tab 0 shows as selected.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that data changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentType LiveData registered in executeBindings; any
                // other id is not tracked and returns false.
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // A LiveData change arrives with BR._all as the field id; setting 0x1 and returning true
        // asks the library to rebind.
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
        // Snapshot and clear under the lock, so bits set while the views are being updated survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The derived values default to false and 0 and are used only inside blocks guarded by the
        // same 0x7 mask that computes them.
        boolean dataInt0State = false;
        boolean dataInt1State = false;
        boolean dataInt2State = false;
        boolean dataInt3State = false;
        boolean dataInt4State = false;
        int colorSelected = 0;
        int colorUnselected = 0;
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        // Any of the three bits forces a full re-evaluation of currentType and of every tab's
        // state.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
                java.lang.Integer dataCurrentTypeValue = null;
                if (data != null) {
                    // read data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // Registers the current LiveData as local field 0, replacing any earlier one; a
                // null model passes null, which drops the old observation. LiveData updates are
                // observed only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, dataCurrentType);

                // getValue gives null while no value is set, and safeUnbox turns null into 0. So a
                // missing model or an unset LiveData selects tab 0, while a value outside 0 to 4,
                // such as 7, leaves every tab unselected.
                if (dataCurrentType != null) {
                    // read data.currentType.getValue()
                    dataCurrentTypeValue = dataCurrentType.getValue();
                }
            // read safeUnbox(data.currentType.getValue())
            int currentType = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeValue);

            // read (data.currentType.getValue()) == (0)
            dataInt0State = (currentType) == (0);
            // read (data.currentType.getValue()) == (1)
            dataInt1State = (currentType) == (1);
            // read (data.currentType.getValue()) == (2)
            dataInt2State = (currentType) == (2);
            // read (data.currentType.getValue()) == (3)
            dataInt3State = (currentType) == (3);
            // read (data.currentType.getValue()) == (4)
            dataInt4State = (currentType) == (4);

            // Both colors are read through mboundView4's context, and the same pair serves all
            // five text views: text_color when selected, hp_color_teb2 otherwise.
            colorSelected = getColorFromResource(mboundView4, R.color.text_color);
            colorUnselected = getColorFromResource(mboundView4, R.color.hp_color_teb2);
        }
        // The row background uses yuanjiao6 when selected and yuanjiao8 otherwise; the indicator
        // uses yuanjiao7 or yuanjiao9.
        int drawableYuanjiao6 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao6_shape;
        int drawableYuanjiao7 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao7_shape;
        int drawableYuanjiao8 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao8_shape;
        int drawableYuanjiao9 = com.example.module_hp_ai_hui_hua.R.drawable.hp_ai_hui_hua_yuanjiao9_shape;
        // Only the full-invalidate bit attaches listeners; a new model or a currentType change
        // keeps the ones already set.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback4);
            this.mboundView17.setOnClickListener(mCallback5);
        }
        // Worked example: currentType 3 makes dataInt3State true, so mboundView14 gets yuanjiao6,
        // mboundView15 gets yuanjiao7 and mboundView16 gets text_color, while the other four tabs
        // get yuanjiao8, yuanjiao9 and hp_color_teb2.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setBackgroundResource(dataInt0State ? drawableYuanjiao6 : drawableYuanjiao8);
            this.mboundView3.setBackgroundResource(dataInt0State ? drawableYuanjiao7 : drawableYuanjiao9);
            this.mboundView4.setTextColor(dataInt0State ? colorSelected : colorUnselected);
            this.mboundView6.setBackgroundResource(dataInt1State ? drawableYuanjiao6 : drawableYuanjiao8);
            this.mboundView7.setBackgroundResource(dataInt1State ? drawableYuanjiao7 : drawableYuanjiao9);
            this.mboundView8.setTextColor(dataInt1State ? colorSelected : colorUnselected);
            this.mboundView10.setBackgroundResource(dataInt2State ? drawableYuanjiao6 : drawableYuanjiao8);
            this.mboundView11.setBackgroundResource(dataInt2State ? drawableYuanjiao7 : drawableYuanjiao9);
            this.mboundView12.setTextColor(dataInt2State ? colorSelected : colorUnselected);
            this.mboundView14.setBackgroundResource(dataInt3State ? drawableYuanjiao6 : drawableYuanjiao8);
            this.mboundView15.setBackgroundResource(dataInt3State ? drawableYuanjiao7 : drawableYuanjiao9);
            this.mboundView16.setTextColor(dataInt3State ? colorSelected : colorUnselected);
            this.mboundView18.setBackgroundResource(dataInt4State ? drawableYuanjiao6 : drawableYuanjiao8);
            this.mboundView19.setBackgroundResource(dataInt4State ? drawableYuanjiao7 : drawableYuanjiao9);
            this.mboundView20.setTextColor(dataInt4State ? colorSelected : colorUnselected);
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

        // The source id is one more than the tab index: id 1 sets 0 and id 5 sets 4, while other
        // ids match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // A click with no model set does nothing.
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
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setCurrentType(3);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // setCurrentType belongs to BaseViewModel; the tabs restyle only if that call
                    // changes the registered currentType LiveData.
                    data.setCurrentType(4);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
