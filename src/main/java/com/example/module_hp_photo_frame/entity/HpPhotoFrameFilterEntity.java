/*
 * Holds one filter choice. The name is what GPUCreateBitmapUtil maps to a filter code, and bgSrc
 * is a string such as "hp_photo_frame_lj1". Util sets isAdjust false for the original image and
 * four other entries, and true for the rest.
 */
package com.example.module_hp_photo_frame.entity;

public class HpPhotoFrameFilterEntity {
    private boolean isAdjust;
    private String name;
    private String bgSrc;

    public HpPhotoFrameFilterEntity(boolean isAdjust, String name, String bgSrc) {
        this.isAdjust = isAdjust;
        this.name = name;
        this.bgSrc = bgSrc;
    }

    public boolean isAdjust() {
        return isAdjust;
    }

    public void setAdjust(boolean adjust) {
        isAdjust = adjust;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgSrc() {
        return bgSrc;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
    }
}
