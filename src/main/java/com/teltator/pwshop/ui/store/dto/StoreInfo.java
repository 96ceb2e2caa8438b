package com.teltator.pwshop.ui.store.dto;

import java.io.Serializable;

/**
 * Every field is a String or a boxed number and may be null; the longitude field is spelled
 * storelng.
 */
public class StoreInfo implements Serializable {
    public String storeId;//当前门店的id
    public String storeName;//门店名称
    public String logo;//门店logo
    public String storeImage;//门店图片
    public String phone;//门店电话
    public Double storeLat;//门店所在纬度
    public Double storelng;//门店所在经度
    public String storeAddress;//门店位置
    public String createTime;//入驻时间
    public String startDate;//入驻时间
    public String endDate;//入驻结束时间
    public String description;//门店描述
    public Integer subStoreNum;//子门店数量
    public String storeLabel;//门店标签
    public String evaluate;//评价
}
