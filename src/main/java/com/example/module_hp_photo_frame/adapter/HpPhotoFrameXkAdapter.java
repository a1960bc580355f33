/*
 * Adapter for frame choices in which each item is an index into Util.xkArr. The row shows that
 * drawable and is highlighted when its item value equals position.
 */
package com.example.module_hp_photo_frame.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_photo_frame.R;
import com.example.module_hp_photo_frame.utils.Util;

/**
 * 边框列表，item 为 Util.xkArr 的下标
 */
public class HpPhotoFrameXkAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public int position = 0;

    public HpPhotoFrameXkAdapter() {
        super(R.layout.item_hp_photo_frame_xk, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.item_hp_photo_frame_iv, Util.xkArr[item]);
        // Selection matches the item value, not the layout position. The two agree only if the
        // list holds 0, 1, 2 and so on, in order.
        helper.itemView.setBackgroundColor(ContextCompat.getColor(helper.itemView.getContext(),
                item == position ? R.color.hp_photo_frame_select : R.color.hp_photo_frame_unselect));
    }
}
