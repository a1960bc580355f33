/*
 * Binds HpAiImgEntity items into rows of item_hp_ai_hui_hua_create_list, showing the name and a
 * drawable image, and gives a rounded background only to the row whose layout position equals
 * position.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;

public class HpAiHuiHuaMainCreateAdapter extends BaseQuickAdapter<HpAiImgEntity, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; -1 matches no row, since positions start at 0.
     */
    public int position = -1;

    public HpAiHuiHuaMainCreateAdapter() {
        super(R.layout.item_hp_ai_hui_hua_create_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HpAiImgEntity entity) {
        baseViewHolder.setText(R.id.item_chunk_title,entity.getName());
        // getImgUrl() is used as a drawable resource name in this package; getIdentifier returns 0
        // when no drawable has that name.
        int drawableRes = mContext.getResources().getIdentifier(entity.getImgUrl(), "drawable", mContext.getPackageName());
        baseViewHolder.setImageResource(R.id.item_chunk_img, drawableRes);
        if (position == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setBackgroundRes(R.id.item_chunk_img_parent,R.drawable.hp_ai_hui_hua_yuanjiao5_shape);
        } else {
            baseViewHolder.setBackgroundRes(R.id.item_chunk_img_parent,0);
        }
    }
}
