/*
 * Adapter for background tiles. Each row paints its preview view with either a parsed colour or a
 * drawable looked up by name. The row whose layout position equals position gets the selected
 * colour and the others get the unselected one.
 */
package com.example.module_hp_photo_frame.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_photo_frame.R;
import com.example.module_hp_photo_frame.entity.HpPhotoFrameBgEntity;

/**
 * 背景列表：纯色或 drawable 背景图
 */
public class HpPhotoFrameBgAdapter extends BaseQuickAdapter<HpPhotoFrameBgEntity, BaseViewHolder> {
    /**
     * Index of the highlighted row. Callers that change it must refresh the adapter, because
     * convert reads it only when a row is bound.
     */
    public int position = 0;

    public HpPhotoFrameBgAdapter() {
        super(R.layout.item_hp_photo_frame_bg, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpPhotoFrameBgEntity item) {
        Context context = helper.itemView.getContext();
        View view = helper.getView(R.id.item_hp_photo_frame_iv);
        if (item.isPureColor()) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything it cannot parse.
            view.setBackgroundColor(Color.parseColor(item.getBgName()));
        } else {
            // getIdentifier returns 0 when no drawable has that name, which leaves the view
            // without a background.
            view.setBackgroundResource(context.getResources().getIdentifier(item.getBgName(), "drawable", context.getPackageName()));
        }
        helper.itemView.setBackgroundColor(ContextCompat.getColor(context,
                helper.getLayoutPosition() == position ? R.color.hp_photo_frame_select : R.color.hp_photo_frame_unselect));
    }
}
