/*
 * Immutable value holder whose four strings are fixed in the constructor, stored as given
 * including null, and read back through getters. No setter exists, so a change needs a new
 * instance.
 */
package com.example.module_hp_ai_hui_hua.entity;

/**
 * 一张图片：名称、地址（或本地资源名）、标签与风格
 */
public class HpAiImgEntity {
    private String name;
    private String imgUrl;
    private String tags;
    private String style;

    public HpAiImgEntity(String name, String imgUrl, String tags, String style) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.tags = tags;
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTags() {
        return tags;
    }

    public String getStyle() {
        return style;
    }
}
