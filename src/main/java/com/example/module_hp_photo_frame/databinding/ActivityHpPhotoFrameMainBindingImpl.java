/*
 * Concrete binding for the photo frame screen that ties seven TextViews without listed ids to
 * HpPhotoFrameViewModel. It observes the model's currentType LiveData in field slot 0, so a new
 * value, a new model or a full invalidate each raise a dirty bit. executeBindings takes and clears
 * those bits under the instance lock, recolours the three tabs and, on a full pass, attaches the
 * click listeners. Each click goes through an OnClickListener carrying a source id back to
 * _internalCallbackOnClick, which reads the current model and calls its setter.
 */
package com.example.module_hp_photo_frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_hp_photo_frame.BR;
import com.example.module_hp_photo_frame.R;
import com.example.module_hp_photo_frame.generated.callback.OnClickListener;

/**
 * Tabs (slots 1-3) show and set data.currentType 0/1/2; the rotate/flip buttons (slots 4-7) set
 * data.currentState 1-4.
 */
public class ActivityHpPhotoFrameMainBindingImpl extends ActivityHpPhotoFrameMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 hold the seven TextViews that have bound expressions but no listed id, so
        // ids start at slot 8. The highest slot, 20, gives the array length 21 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.return_tb, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
        sViewsWithIds.put(R.id.photo_bg_rl, 10);
        sViewsWithIds.put(R.id.photo_fl, 11);
        sViewsWithIds.put(R.id.photo_view, 12);
        sViewsWithIds.put(R.id.photo_xk, 13);
        sViewsWithIds.put(R.id.seek_bar, 14);
        sViewsWithIds.put(R.id.seek_bar_edit1, 15);
        sViewsWithIds.put(R.id.seek_bar_edit2, 16);
        sViewsWithIds.put(R.id.seek_bar_edit3, 17);
        sViewsWithIds.put(R.id.photo_rv, 18);
        sViewsWithIds.put(R.id.select_file_bt, 19);
        sViewsWithIds.put(R.id.save_bt, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 are the tabs whose text colour follows currentType; mboundView4
     * to mboundView7 only carry click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;

    public ActivityHpPhotoFrameMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHpPhotoFrameMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observer slot, index 0, which is used for
        // data.currentType.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[14]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[15]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[17]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Each wrapper passes its source id, here 2, back to _internalCallbackOnClick. Ids 1 to 7
        // line up with mboundView1 to mboundView7, and the wrappers are built once and reused
        // across passes.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    /**
     * Bit 0x4 is what makes executeBindings attach the click listeners. The constructor's call
     * replaces the all-ones initial value with it, so the first pass attaches them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, that is, after setData, a LiveData change or
     * invalidateAll, until the next executeBindings clears them.
     */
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
        // Only BR.data is accepted; any other id returns false, so the caller learns the variable
        // does not exist here.
        if (BR.data == variableId) {
            setData((com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel Data) {
        // The model is stored before the flag is raised so the scheduled pass reads the new value.
        // The old LiveData stays observed until that pass re-registers slot 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding's data property react before the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; other slot ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, the only field id that marks currentType dirty. Any
     * other id returns false and leaves the flags untouched.
     */
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that lands during the pass
        // raises a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorTab1 = 0;
        int colorTab2 = 0;
        int colorTab3 = 0;
        com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel data = mData;
        // 0x1 currentType changed, 0x2 new view model, 0x4 full invalidate
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
                java.lang.Integer dataCurrentTypeValue = null;
                if (data != null) {
                    // read data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one. With a null
                // model this passes null and the slot stops observing.
                updateLiveDataRegistration(0, dataCurrentType);

                if (dataCurrentType != null) {
                    // read data.currentType.getValue()
                    dataCurrentTypeValue = dataCurrentType.getValue();
                }
            // read safeUnbox(data.currentType.getValue())
            int currentType = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeValue);

            // safeUnbox turns a missing model or value into 0, so tab 1 is highlighted by default.
            // For example, currentType 2 gives tab 3 the select colour and tabs 1 and 2 the plain
            // text colour.
            colorTab1 = getColorFromResource(mboundView1, (currentType) == (0) ? R.color.hp_photo_frame_select : R.color.hp_photo_frame_text);
            colorTab2 = getColorFromResource(mboundView2, (currentType) == (1) ? R.color.hp_photo_frame_select : R.color.hp_photo_frame_text);
            colorTab3 = getColorFromResource(mboundView3, (currentType) == (2) ? R.color.hp_photo_frame_select : R.color.hp_photo_frame_text);
        }
        // Listeners are set only on a full invalidate. The callbacks read mData at click time, so
        // a later setData needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        // Colours are applied after the listeners, using the values computed above whenever any of
        // the three bits was set.
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setTextColor(colorTab1);
            this.mboundView2.setTextColor(colorTab2);
            this.mboundView3.setTextColor(colorTab3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.module_hp_photo_frame.viewModel.HpPhotoFrameViewModel data = mData;
        // With no model the click is dropped and nothing changes.
        if (data == null) {
            return;
        }
        // Source ids outside 1 to 7 match no case and do nothing. For example, tapping mboundView5
        // arrives as source 5 and sets currentState to 2.
        switch(sourceId) {
            case 1:
                data.setCurrentType(0);
                break;
            case 2:
                data.setCurrentType(1);
                break;
            case 3:
                data.setCurrentType(2);
                break;
            case 4:
                data.setCurrentState(1);
                break;
            case 5:
                data.setCurrentState(2);
                break;
            case 6:
                data.setCurrentState(3);
                break;
            case 7:
                data.setCurrentState(4);
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
