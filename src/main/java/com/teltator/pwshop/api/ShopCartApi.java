package com.teltator.pwshop.api;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.dto.PersonCenterDto;
import com.teltator.pwshop.ui.cart.dto.CheckoutDto;
import com.teltator.pwshop.ui.cart.dto.CouponSettle;
import com.teltator.pwshop.ui.cart.dto.ShopCartDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 购物车以及结算. Retrofit leaves out a field whose argument is null.
 */
public interface ShopCartApi {

    /**
     * 加入购物车. storeId and groupOrderId are passed as null by every caller.
     */
    @FormUrlEncoded
    @POST("api/shopCart/add.json")
    Call<JsonResult<EmptyDto>> add(@Field("goodsId") String goodsId, @Field("skuId") String skuId, @Field("activityId") String activityId, @Field("activityGoodsId") String activityGoodsId, @Field("activitySkuId") String activitySkuId, @Field("storeId") String storeId, @Field("num") Long num, @Field("groupOrderId") String groupOrderId);

    /**
     * 立即购买
     */
    @FormUrlEncoded
    @POST("api/shopCart/buyNow.json")
    Call<JsonResult<CheckoutDto>> buyNow(@Field("storeId") String storeId, @Field("activityId") String activityId, @Field("activityGoodsId") String activityGoodsId, @Field("activitySpecId") String activitySpecId, @Field("goodsId") String goodsId, @Field("specId") String specId, @Field("count") Long count, @Field("isRefresh") Boolean isRefresh, @Field("deliveryType") Integer deliveryType, @Field("payRay") Integer payRay);

    /**
     * 购物车列表
     */
    @FormUrlEncoded
    @POST("api/shopCart/cartList.json")
    Call<JsonResult<ShopCartDto>> cartList(@Field("pageNumber") Integer pageNumber);

    /**
     * 购物车结算
     */
    @FormUrlEncoded
    @POST("api/shopCart/checkout.json")
    Call<JsonResult<CheckoutDto>> checkout(@Field("cartIds") String cartIds, @Field("couponId") String couponId, @Field("couponActivity") String couponActivity, @Field("addressId") String addressId, @Field("deliveryType") Integer deliveryType, @Field("payRay") Integer payRay);

    /**
     * 购物车数量 (carCount)
     */
    @POST("api/shopCart/count.json")
    Call<JsonResult<PersonCenterDto>> count();

    /**
     * 可用优惠券. json is a JSON array of CheckCouponParamter.
     */
    @FormUrlEncoded
    @POST("api/shopCart/getCoupons.json")
    Call<JsonResult<List<CouponSettle>>> getCoupons(@Field("json") String json);

    /**
     * 商品规格
     */
    @FormUrlEncoded
    @POST("api/shopCart/goodsSpec.json")
    Call<JsonResult<GoodsDetailsDto.DetailInfoDto>> goodsSpec(@Field("goodsId") String goodsId);

    /**
     * 移入收藏. cartIds is a comma list.
     */
    @FormUrlEncoded
    @POST("api/shopCart/moveCollect.json")
    Call<JsonResult<EmptyDto>> moveCollect(@Field("cartIds") String cartIds, @Field("type") Integer type);

    /**
     * 删除. cartIds is a comma list.
     */
    @FormUrlEncoded
    @POST("api/shopCart/remove.json")
    Call<JsonResult<EmptyDto>> remove(@Field("cartIds") String cartIds);

    /**
     * 修改数量. specId is passed as null by every caller.
     */
    @FormUrlEncoded
    @POST("api/shopCart/update.json")
    Call<JsonResult<EmptyDto>> update(@Field("cartId") String cartId, @Field("num") Integer num, @Field("specId") String specId);

    /**
     * 修改规格
     */
    @FormUrlEncoded
    @POST("api/shopCart/updateSpec.json")
    Call<JsonResult<EmptyDto>> updateSpec(@Field("cartId") String cartId, @Field("specId") String specId);
}
