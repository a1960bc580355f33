/*
 * Adapter for filter choices. Each row shows a preview drawable looked up by name together with
 * the filter name. The row whose layout position equals position gets the selected background.
 */
package com.example.module_hp_photo_frame.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_hp_photo_frame.R;
import com.example.module_hp_photo_frame.entity.HpPhotoFrameFilterEntity;

/**
 * 滤镜列表：预览图（bgSrc 为 drawable 名）和名称
 */
public class HpPhotoFrameFilterAdapter extends BaseQuickAdapter<HpPhotoFrameFilterEntity, BaseViewHolder> {
    /**
     * Selected row index; set it, then notify the adapter so rows rebind with the new highlight.
     */
    public int position = 0;

    public HpPhotoFrameFilterAdapter() {
        super(R.layout.item_hp_photo_frame_filter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, HpPhotoFrameFilterEntity item) {
        Context context = helper.itemView.getContext();
        // A drawable name that does not exist yields id 0, and setImageResource(0) leaves the
        // image empty.
        helper.setImageResource(R.id.item_hp_photo_frame_iv, context.getResources().getIdentifier(item.getBgSrc(), "drawable", context.getPackageName()));
        helper.setText(R.id.item_hp_photo_frame_tv, item.getName());
        helper.itemView.setBackgroundColor(ContextCompat.getColor(context,
                helper.getLayoutPosition() == position ? R.color.hp_photo_frame_select : R.color.hp_photo_frame_unselect));
    }
}
