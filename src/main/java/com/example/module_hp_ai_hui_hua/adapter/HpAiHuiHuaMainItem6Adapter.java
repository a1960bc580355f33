/*
 * Binds HpAiImgEntity names into item_hp_ai_hui_hua_list6 rows and shows one of two images per
 * row, the alternate image only at position.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;

public class HpAiHuiHuaMainItem6Adapter extends BaseQuickAdapter<HpAiImgEntity, BaseViewHolder> {

    public int position = -1;

    public HpAiHuiHuaMainItem6Adapter() {
        super(R.layout.item_hp_ai_hui_hua_list6);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HpAiImgEntity dataDTO) {
        helper.setText(R.id.item_chunk_title,dataDTO.getName());
        // The image itself is the clickable child, so taps on it reach the item-child click
        // listener.
        helper.addOnClickListener(R.id.item_chunk_img);

        // With the default -1 every row shows the plain image.
        if (position == helper.getLayoutPosition()) {
            helper.setImageResource(R.id.item_chunk_img,R.mipmap.module_hp_ai_hui_hua_img15_1);
        } else {
            helper.setImageResource(R.id.item_chunk_img,R.mipmap.module_hp_ai_hui_hua_img15);
        }
    }
}
