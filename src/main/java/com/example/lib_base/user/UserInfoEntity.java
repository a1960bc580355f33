package com.example.lib_base.user;

/**
 * The user as the server sends it; only the member days are read.
 */
public class UserInfoEntity {

    /**
     * Starts non-null so that stored JSON without vip_info still yields an entity with zero days.
     */
    public VipInfo vip_info = new VipInfo();

    public static class VipInfo {
        public int days;
    }
}
