/*
 * Data-binding implementation for the member-center layout. The view model's currentType LiveData
 * decides which of the two pay labels gets the selected background. Clicks on the two pay rows
 * write 0 or 1 back into it, and that write comes back through onFieldChange, marks the binding
 * dirty and leads to another executeBindings pass. mDirtyFlags uses three bits: 0x1 means
 * currentType changed, 0x2 means a new view model was set, and 0x4 means a full refresh that also
 * sets the label text and click listeners.
 */
package com.example.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.module_user.BR;
import com.example.module_user.R;
import com.example.module_user.generated.callback.OnClickListener;

/**
 * The two pay buttons share currentType: 0 = WeChat (first seat), 1 = Alipay (second seat).
 * Each button's label is drawn selected or not from that value; a click writes its index back.
 */
public class ModuleUserActivityMemberCenterBindingImpl extends ModuleUserActivityMemberCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids go to slots 3 to 12 of the bindings array. Slots 0 to 2 hold the root and
        // the two labels that have bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 3);
        sViewsWithIds.put(R.id.user_member_price, 4);
        sViewsWithIds.put(R.id.user_member_reduced, 5);
        sViewsWithIds.put(R.id.module_user_price_rv, 6);
        sViewsWithIds.put(R.id.user_member_bt_pay1, 7);
        sViewsWithIds.put(R.id.user_member_bt_pay1_iv, 8);
        sViewsWithIds.put(R.id.user_member_bt_pay2, 9);
        sViewsWithIds.put(R.id.user_member_bt_pay, 10);
        sViewsWithIds.put(R.id.user_member_bt_notice, 11);
        sViewsWithIds.put(R.id.user_member_web_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The first pay label: both its text and its background are set in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The second pay label: only its background is bound.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Uses source id 2 for the second pay row; mCallback1 uses id 1, and _internalCallbackOnClick
     * switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ModuleUserActivityMemberCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each view index from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModuleUserActivityMemberCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: slot 0 is the currentType LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[12]
            );
        // The tags that let mapBindings find these views are cleared once the views are captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first rebind sets only bit 0x4, which runs the text, listener and background steps
        // together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because 0x4 alone already triggers
                // every step in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so any set bit means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id returns false and sets nothing.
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
            // Marks the model as changed. currentType is read later in executeBindings, not here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the currentType LiveData registered in executeBindings; changes in any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // Only a whole-object change marks bit 0x1. Other field ids return false and cause no
        // rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataInt0 = false;
        boolean dataInt1 = false;
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        // Any of the three bits makes the pass read the model again. With no model or a null
        // value, safeUnbox gives 0, so the first label shows as selected.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
                java.lang.Integer dataCurrentTypeValue = null;
                if (data != null) {
                    // read data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // Registering slot 0 again on each pass points the observer at the current model's
                // LiveData, or at nothing when there is none.
                updateLiveDataRegistration(0, dataCurrentType);

                if (dataCurrentType != null) {
                    // read data.currentType.getValue()
                    dataCurrentTypeValue = dataCurrentType.getValue();
                }
            // read safeUnbox(data.currentType.getValue())
            int currentType = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeValue);

            // For example, currentType 1 gives dataInt0 false and dataInt1 true, so only the
            // second label gets the selected shape. A value such as 2 selects neither label.
            dataInt0 = (currentType) == (0);
            dataInt1 = (currentType) == (1);
        }
        // Only a full refresh (bit 0x4) sets the text and the listeners, since they do not depend
        // on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            // the first seat carries Alipay when WeChat pay is switched off
            this.mboundView1.setText(com.example.lib_base.constant.BaseConfig.PAY_WX_SWITCH ? "微信支付" : "支付宝支付");
            this.userMemberBtPay1.setOnClickListener(mCallback1);
            this.userMemberBtPay2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setBackgroundResource(dataInt0 ? R.drawable.module_user_selected_shape : R.drawable.module_user_unselected_shape);
            this.mboundView2.setBackgroundResource(dataInt1 ? R.drawable.module_user_selected_shape : R.drawable.module_user_unselected_shape);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.example.lib_base.viewModel.BaseViewModel data = mData;

        switch(sourceId) {
            case 1: {
                // A click with no model set does nothing. Otherwise the new value comes back
                // through the LiveData observer and triggers the rebind.
                if ((data) != (null)) {
                    data.setCurrentType(0);
                }
                break;
            }
            case 2: {
                if ((data) != (null)) {
                    data.setCurrentType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
