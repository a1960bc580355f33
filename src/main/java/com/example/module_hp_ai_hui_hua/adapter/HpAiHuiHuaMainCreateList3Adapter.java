/*
 * Binds strings into item_hp_ai_hui_hua_create_list2 rows and swaps the title's rounded background
 * between two shapes, using the selected one only on the row at position.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;

public class HpAiHuiHuaMainCreateList3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at -1 so no row is selected; it is only read while binding.
     */
    public int position = -1;

    public HpAiHuiHuaMainCreateList3Adapter() {
        super(R.layout.item_hp_ai_hui_hua_create_list2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.item_chunk_title,s);
        // Both branches set a background because recycled rows keep whatever they showed before.
        if (position == baseViewHolder.getLayoutPosition()) {
            baseViewHolder.setBackgroundRes(R.id.item_chunk_title,R.drawable.hp_ai_hui_hua_yuanjiao12_shape);
        } else {
            baseViewHolder.setBackgroundRes(R.id.item_chunk_title,R.drawable.hp_ai_hui_hua_yuanjiao11_shape);
        }
    }
}
