package com.example.module_user.entity;

/**
 * 会员商品，由 Gson 从 goodsByMarkets 的 data 数组解析
 */
public class ModuleUserGoodsEntity {
    /**
     * Field names match the JSON keys, since Gson binds by field name.
     */
    public int id;
    public String goods_name;
    public double goods_price;
    public double original_price;
    public double renew_price;

    public double getGoods_price() {
        return goods_price;
    }
}
