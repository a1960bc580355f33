/*
 * Binds HpAiImgEntity items into item_hp_ai_hui_hua_list3 rows, loading each image with Glide from
 * getImgUrl and setting the name as title.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;
import com.example.module_hp_ai_hui_hua.entity.HpAiImgEntity;

public class HpAiHuiHuaMainItem3Adapter extends BaseQuickAdapter<HpAiImgEntity, BaseViewHolder> {

    public HpAiHuiHuaMainItem3Adapter() {
        super(R.layout.item_hp_ai_hui_hua_list3);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HpAiImgEntity item) {
        helper.setText(R.id.item_chunk_title,item.getName());
        ImageView imageView = helper.getView(R.id.item_chunk_img);
        Glide.with(mContext)
                .load(item.getImgUrl())
                .error(R.mipmap.module_hp_ai_hui_hua_img5)
                .into(imageView);

        // Taps on the button go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.item_chunk_bt);
    }
}
