/*
 * Groups a detail record and an activity record behind a top-level holder, and a third nested type
 * holds one evaluation, reached through the detail record's evaluateVos list. Each getter returns
 * the stored reference and each setter stores what it receives, with no computing, checking or
 * copying. A field never set reads as null for boxed and reference types, and as 0 for primitive
 * int fields; favGoods is the one exception, starting at 0. Lists are kept by reference, so
 * changing a list after setting or getting it changes what every other reader sees. Code reading
 * nested values must first handle a null goodsDetailInfo or activityInfo.
 */
package com.teltator.pwshop.dto;

import com.teltator.pwshop.ui.home.dto.ProductsDto;
import com.teltator.pwshop.ui.home.dto.RecommendProducts;
import com.teltator.pwshop.ui.home.dto.SpecItemDto;

import java.util.List;

/**
 * Both of its references start as null, so callers reaching into getGoodsDetailInfo() or
 * getActivityInfo() must check for null before dereferencing.
 */
public class GoodsDetailsDto {

    private DetailInfoDto goodsDetailInfo;


    public ActivityInfoDto getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoDto activityInfo) {
        this.activityInfo = activityInfo;
    }

    private ActivityInfoDto activityInfo;

    public DetailInfoDto getGoodsDetailInfo() {
        return goodsDetailInfo;
    }

    public void setGoodsDetailInfo(DetailInfoDto goodsDetailInfo) {
        this.goodsDetailInfo = goodsDetailInfo;
    }

    /**
     * Flat record of one product's details: identity, prices and rates, store and sub-store data,
     * share text, media, and lists for evaluations, specs, products and recommendations. Being
     * static, it can be created without an outer GoodsDetailsDto instance.
     */
    public static class DetailInfoDto {
        /**
         * Public and also exposed through getDistRate/setDistRate, so a direct field write and a
         * setter call change the same value. As a boxed Double it may be null, and unboxing it in
         * arithmetic then throws NullPointerException.
         */
        public Double distRate;

        public Double getDistRate() {
            return distRate;
        }

        public void setDistRate(Double distRate) {
            this.distRate = distRate;
        }

        public Double getDistAmount() {
            return distAmount;
        }

        public void setDistAmount(Double distAmount) {
            this.distAmount = distAmount;
        }

        /**
         * Handled like distRate: a public field plus accessors, null until set. Nothing here
         * derives it from distRate, so the two agree only if whoever sets them keeps them in step.
         */
        public Double distAmount;

        private String goodsId;
        private String goodsName;
        private String goodsSellDesc;
        private Integer goodsType;
        private Integer goodsShow;
        private Integer countEvaluate;
        private String subStoreName;
        private String subStoreAddress;
        private Integer subStoreNum;
        private String goodsTagImage;
        private String praiseDegree;
        private String goodsImage;
        private Long storeId;
        private String storeName;
        private String shareUrl;
        private String shareDescription;
        /**
         * Primitive int, so it reads 0 when never set and cannot signal absence. It is not derived
         * from goodsBanner's size, so the two can disagree.
         */
        private int bannerNum;
        private String mobileBody;
        private String activityId;
        /**
         * The only field with an initializer: getFavGoods returns 0, not null, until setFavGoods
         * runs, though setFavGoods(null) still stores null.
         */
        private Integer favGoods = 0;
        /**
         * Stored and returned by reference, like the other lists below; null until set, and an
         * empty list stays empty.
         */
        private List<String> goodsBanner;

        /**
         * Nothing ties this list to countEvaluate, so the list size and the count may differ.
         */
        private List<EvaluateDto> evaluateVos;
        private List<SpecItemDto> specItemList;
        private List<ProductsDto> products;
        private List<RecommendProducts> recommendProducts;
        /**
         * Boxed Double, null until set, so callers adding it to a price must treat null
         * separately.
         */
        private Double freightAmount;

        public Integer getRefundType() {
            return refundType;
        }

        public void setRefundType(Integer refundType) {
            this.refundType = refundType;
        }

        private Integer saleNum;
        private Integer refundType;

        public Integer getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(Integer saleNum) {
            this.saleNum = saleNum;
        }

        public Integer getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(Integer goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsVedio() {
            return goodsVedio;
        }

        public void setGoodsVedio(String goodsVedio) {
            this.goodsVedio = goodsVedio;
        }

        private String goodsVedio;

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public Double getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(Double activityPrice) {
            this.activityPrice = activityPrice;
        }

        public Double getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(Double singlePrice) {
            this.singlePrice = singlePrice;
        }

        public Double getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(Double freightAmount) {
            this.freightAmount = freightAmount;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public void setStoreImg(String storeImg) {
            this.storeImg = storeImg;
        }

        private String storeImg;

        /**
         * activityPrice, singlePrice, storePrice and marketPrice are independent boxed values.
         * Nothing here chooses between them or checks their order, so any pricing rule lives with
         * the caller.
         */
        private Double activityPrice;

        private Double singlePrice;

        public Double getVipRate() {
            return vipRate;
        }

        public void setVipRate(Double vipRate) {
            this.vipRate = vipRate;
        }

        public Double getVipAmount() {
            return vipAmount;
        }

        public void setVipAmount(Double vipAmount) {
            this.vipAmount = vipAmount;
        }

        /**
         * Like distRate and walletRate, these public fields are reachable both directly and
         * through accessors, and both may be null.
         */
        public Double vipRate;
        public Double vipAmount;

        public Integer getGoodsShow() {
            return goodsShow;
        }

        public void setGoodsShow(Integer goodsShow) {
            this.goodsShow = goodsShow;
        }

        public Integer getCountEvaluate() {
            return countEvaluate;
        }

        public void setCountEvaluate(Integer countEvaluate) {
            this.countEvaluate = countEvaluate;
        }

        public String getSubStoreName() {
            return subStoreName;
        }

        public void setSubStoreName(String subStoreName) {
            this.subStoreName = subStoreName;
        }

        public String getSubStoreAddress() {
            return subStoreAddress;
        }

        public void setSubStoreAddress(String subStoreAddress) {
            this.subStoreAddress = subStoreAddress;
        }

        public Integer getSubStoreNum() {
            return subStoreNum;
        }

        public void setSubStoreNum(Integer subStoreNum) {
            this.subStoreNum = subStoreNum;
        }

        public String getPraiseDegree() {
            return praiseDegree;
        }

        public void setPraiseDegree(String praiseDegree) {
            this.praiseDegree = praiseDegree;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSellDesc() {
            return goodsSellDesc;
        }

        public void setGoodsSellDesc(String goodsSellDesc) {
            this.goodsSellDesc = goodsSellDesc;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public Double getStorePrice() {
            return storePrice;
        }

        public void setStorePrice(Double storePrice) {
            this.storePrice = storePrice;
        }

        public Double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(Double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public int getGoodsTagStatus() {
            return goodsTagStatus;
        }

        public void setGoodsTagStatus(int goodsTagStatus) {
            this.goodsTagStatus = goodsTagStatus;
        }

        public String getGoodsTagImage() {
            return goodsTagImage;
        }

        public void setGoodsTagImage(String goodsTagImage) {
            this.goodsTagImage = goodsTagImage;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        private Double storePrice;

        private Double marketPrice;

        /**
         * Primitive int, 0 when unset; nothing here ties it to goodsTagImage.
         */
        private int goodsTagStatus;

        public int getBannerNum() {
            return bannerNum;
        }

        public void setBannerNum(int bannerNum) {
            this.bannerNum = bannerNum;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareDescription() {
            return shareDescription;
        }

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        public String getMobileBody() {
            return mobileBody;
        }

        public void setMobileBody(String mobileBody) {
            this.mobileBody = mobileBody;
        }

        public List<String> getGoodsBanner() {
            return goodsBanner;
        }

        public void setGoodsBanner(List<String> goodsBanner) {
            this.goodsBanner = goodsBanner;
        }

        public List<EvaluateDto> getEvaluateVos() {
            return evaluateVos;
        }

        public void setEvaluateVos(List<EvaluateDto> evaluateVos) {
            this.evaluateVos = evaluateVos;
        }

        public List<SpecItemDto> getSpecItemList() {
            return specItemList;
        }

        public void setSpecItemList(List<SpecItemDto> specItemList) {
            this.specItemList = specItemList;
        }

        public List<ProductsDto> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsDto> products) {
            this.products = products;
        }

        public List<RecommendProducts> getRecommendProducts() {
            return recommendProducts;
        }

        public void setRecommendProducts(List<RecommendProducts> recommendProducts) {
            this.recommendProducts = recommendProducts;
        }

        public Integer getFavGoods() {
            return favGoods;
        }

        public void setFavGoods(Integer favGoods) {
            this.favGoods = favGoods;
        }

        public Double getWalletRate() {
            return walletRate;
        }

        public void setWalletRate(Double walletRate) {
            this.walletRate = walletRate;
        }

        public Double getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(Double walletAmount) {
            this.walletAmount = walletAmount;
        }

        /**
         * Third public rate and amount pair, handled the same way as distRate/distAmount and
         * vipRate/vipAmount.
         */
        public Double walletRate;
        public Double walletAmount;
    }

    /**
     * One evaluation entry: every field is a plain reference or boxed value, stored as given with
     * no parsing or range check.
     */
    public static class EvaluateDto {

        private String id;
        private String memberName;
        private String memberAvatar;
        private String specInfo;
        private String content;
        /**
         * Boxed Integer that may be null. No mapping to a boolean is done here, so callers decide
         * how to treat null and each number.
         */
        private Integer isanonymous;
        /**
         * A single String rather than a list, so any splitting into several images is up to the
         * caller.
         */
        private String gevalImage;
        /**
         * Kept as text, not a date type. Sorting entries by it compares strings, which matches
         * time order only if every value uses the same fixed-width format.
         */
        private String createTime;
        /**
         * Boxed Integer with no range check, so null and negative values are accepted.
         */
        private Integer scores;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Integer getIsanonymous() {
            return isanonymous;
        }

        public void setIsanonymous(Integer isanonymous) {
            this.isanonymous = isanonymous;
        }

        public String getGevalImage() {
            return gevalImage;
        }

        public void setGevalImage(String gevalImage) {
            this.gevalImage = gevalImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getScores() {
            return scores;
        }

        public void setScores(Integer scores) {
            this.scores = scores;
        }
    }
    /**
     * Activity details: type, status and times are primitive ints that read 0 when unset, and the
     * text fields and groupNum read null.
     */
    public static class ActivityInfoDto {

        private String activityId;
        private String activityBanner;
        private String activityName;
        private int activityType;

        public int getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(int activityStatus) {
            this.activityStatus = activityStatus;
        }

        /**
         * Declared after its accessors, which has no effect; an unset status reads 0 and cannot be
         * told apart from an explicit 0.
         */
        private int activityStatus;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityBanner() {
            return activityBanner;
        }

        public void setActivityBanner(String activityBanner) {
            this.activityBanner = activityBanner;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public int getActivityType() {
            return activityType;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public Object getGroupNum() {
            return groupNum;
        }

        public void setGroupNum(Object groupNum) {
            this.groupNum = groupNum;
        }

        /**
         * Plain Strings, with no parsing and no check that the start comes before the end.
         */
        private String startTime;
        private String endTime;
        private int times;
        /**
         * Typed Object, so any value can be stored. Callers must test its runtime type with
         * instanceof before casting, since a wrong cast throws ClassCastException.
         */
        private Object groupNum;

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        private String bgColor;
        private String activityTitle;
    }



}
