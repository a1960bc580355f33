// Stand-in for the com.wu.media picker's Media entry: the picked file's path and its URI string.
package com.wu.media.media.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only path and fileUri are kept and parcelled here; the real picker's Media carries more fields
 * than these two.
 */
public class Media implements Parcelable {

    public String path;
    public String fileUri;

    public Media() {
    }

    protected Media(Parcel in) {
        path = in.readString();
        fileUri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(fileUri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
