/*
 * Adapter for the member-center goods list. Each row shows a goods name and its price with a ¥
 * prefix. The row whose layout position equals the public position field gets the selected
 * background.
 */
package com.example.module_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.module_user.R;
import com.example.module_user.entity.ModuleUserGoodsEntity;

public class ModuleUserMemberCenterGoodsAdapter extends BaseQuickAdapter<ModuleUserGoodsEntity, BaseViewHolder> {

    /**
     * 当前选中的商品
     */
    public int position = 0;

    public ModuleUserMemberCenterGoodsAdapter() {
        super(R.layout.module_user_item_member_center_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ModuleUserGoodsEntity item) {
        helper.setText(R.id.module_user_item_goods_name, item.goods_name);
        // goods_price is a double, so concatenation prints 19.9 as ¥19.9 and 20 as ¥20.0.
        helper.setText(R.id.module_user_item_goods_price, "¥" + item.goods_price);
        // Selection is decided at each bind, and position starts at 0, so the first row starts
        // selected. After position changes, the old and new rows must be rebound for their
        // backgrounds to swap. Both branches set a background, so a recycled row never keeps an
        // old one.
        if (position == helper.getLayoutPosition()) {
            helper.setBackgroundRes(R.id.module_user_item_goods_layout, R.drawable.module_user_selected_shape);
        } else {
            helper.setBackgroundRes(R.id.module_user_item_goods_layout, R.drawable.module_user_unselected_shape);
        }
    }
}
