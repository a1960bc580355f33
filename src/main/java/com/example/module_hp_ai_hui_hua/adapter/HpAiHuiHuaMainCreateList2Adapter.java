/*
 * Binds a list of plain strings into rows of item_hp_ai_hui_hua_create_list2, setting only each
 * row's title text.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;

public class HpAiHuiHuaMainCreateList2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public int position = -1;

    public HpAiHuiHuaMainCreateList2Adapter() {
        // Uses the same row layout as HpAiHuiHuaMainCreateList3Adapter.
        super(R.layout.item_hp_ai_hui_hua_create_list2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.item_chunk_title,s);
    }
}
