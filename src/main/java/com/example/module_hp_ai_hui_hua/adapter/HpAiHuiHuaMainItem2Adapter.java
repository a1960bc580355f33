/*
 * Binds strings into item_hp_ai_hui_hua_list2 rows as tab-like titles, styling the row at position
 * as selected with a colored, larger title and a visible underline.
 */
package com.example.module_hp_ai_hui_hua.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_ai_hui_hua.R;

public class HpAiHuiHuaMainItem2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected until the field changes.
     */
    public int position = 0;

    public HpAiHuiHuaMainItem2Adapter() {
        super(R.layout.item_hp_ai_hui_hua_list2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String entity) {
        helper.setText(R.id.item_chunk_title,entity);
        TextView view = helper.getView(R.id.item_chunk_title);
        if (position == helper.getLayoutPosition()) {
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#4ed4e5"));
            helper.setVisible(R.id.item_chunk_line,true);
            // setTextSize takes scaled pixels here, so 18 versus 14 follows the user's font size.
            view.setTextSize(18);
        } else {
            // Every property set in the selected branch is reset here, because recycled rows would
            // otherwise keep the selected styling.
            view.setTextSize(14);
            helper.setTextColor(R.id.item_chunk_title, Color.parseColor("#333333"));
            helper.setVisible(R.id.item_chunk_line,false);
        }
    }
}
