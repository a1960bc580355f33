// Stand-in for the com.wu.media image picker: opens the plain ImagePickerActivity (single pick
// from the Pictures folder). The builder's options are accepted but change nothing.
package com.wu.media;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    private ImagePicker() {
    }

    public void start(Activity activity, int requestCode, int resultCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_RESULT_CODE, resultCode);
        activity.startActivityForResult(intent, requestCode);
    }

    public static class Builder {

        public Builder isSinglePick(boolean singlePick) {
            return this;
        }

        public Builder setSelectGif(boolean selectGif) {
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            return this;
        }

        public Builder showTime(boolean showTime) {
            return this;
        }

        public Builder selectMode(int selectMode) {
            return this;
        }

        public Builder cachePath(String cachePath) {
            return this;
        }

        public ImagePicker builder() {
            return new ImagePicker();
        }
    }
}
