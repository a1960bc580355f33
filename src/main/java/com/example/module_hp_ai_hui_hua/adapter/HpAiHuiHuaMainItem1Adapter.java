/*
 * Binds HpAiImgEntity items into item_hp_ai_hui_hua_list1 rows, loading each image from its URL
 * with Glide and setting the name as the title.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;

public class HpAiHuiHuaMainItem1Adapter extends BaseQuickAdapter<HpAiImgEntity, BaseViewHolder> {

    public HpAiHuiHuaMainItem1Adapter() {
        super(R.layout.item_hp_ai_hui_hua_list1);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HpAiImgEntity entity) {
        baseViewHolder.setText(R.id.item_chunk_title,entity.getName());
        ImageView imageView = baseViewHolder.getView(R.id.item_chunk_img);
        // Glide loads asynchronously and ties the request to mContext, so the image can appear
        // after the row is shown.
        Glide.with(mContext)
                .load(entity.getImgUrl())
                .into(imageView);

        // Registers the button so its taps reach the adapter's item-child click listener rather
        // than the row's click.
        baseViewHolder.addOnClickListener(R.id.item_chunk_bt);
    }
}
