/*
 * Holds the photo frame screen's rotate/flip code as LiveData, starting at 0, so observers react
 * each time a new code is set.
 */
package com.example.module_hp_photo_frame.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.lib_base.viewModel.BaseViewModel;

public class HpPhotoFrameViewModel extends BaseViewModel {
    /**
     * 旋转/翻转：0 无操作，其余值见 ImageHelper.convertBitmap
     */
    private final MutableLiveData<Integer> currentState = new MutableLiveData<>(0);

    public MutableLiveData<Integer> getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int state) {
        // setValue must run on the main thread, and it notifies active observers at once.
        currentState.setValue(state);
    }
}
