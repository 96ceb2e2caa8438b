/*
 * Plain serializable holder for one shop's location, name, description, hours, id, logo, phone,
 * distance and address, with every field public and nullable since all use wrapper or reference
 * types.
 */
package com.teltator.pwshop.ui.store.dto;

import java.io.Serializable;

public class ShopStoreDto implements Serializable {
    /**
     * 纬度
     */
    public Double locLat;
    /**
     * 经度
     */
    public Double locLng;
    /**
     * 商店名称
     */
    public String name;
    /**
     * 描述
     */
    public String description;
    /**
     * 营业时间
     */
    public String businessHours;
    /**
     * 主键id
     */
    public Long id;
    /**
     * logo
     */
    public String logo;
    /**
     * 联系电话
     */
    public String telphone;
    /**
     * 距离
     */
    public Double distance;
    /**
     * 地址
     */
    public String storeAddress;
}
