/*
 * Holds one selectable background: isPureColor says whether it is a solid color, name is its
 * label, and bgName holds either an image name or a hex color string, as the entries built in Util
 * show.
 */
package com.example.module_hp_photo_frame.entity;

public class HpPhotoFrameBgEntity {
    private boolean isPureColor;
    private String name;
    /**
     * Read according to isPureColor: Util pairs false with names like "hp_photo_frame_bg1" and
     * true with color strings like "#EADDD5".
     */
    private String bgName;

    public HpPhotoFrameBgEntity(boolean isPureColor, String name, String bgName) {
        this.isPureColor = isPureColor;
        this.name = name;
        this.bgName = bgName;
    }

    public boolean isPureColor() {
        return isPureColor;
    }

    public void setPureColor(boolean pureColor) {
        isPureColor = pureColor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBgName() {
        return bgName;
    }

    public void setBgName(String bgName) {
        this.bgName = bgName;
    }
}
