/*
 * Retrofit declarations for home-page and store calls: index data, hot keywords, topic and coupon
 * lists, coupon claiming, store detail, a digital card lookup for an order, goods detail and
 * evaluations, and a share QR code. All methods except getIndexData are form-encoded POSTs;
 * getIndexData sends no body fields.
 */
package com.teltator.pwshop.api;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.dto.GoodsShareDto;
import com.teltator.pwshop.ui.category.dto.GoodsEvaluateDto;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;
import com.teltator.pwshop.ui.home.dto.IndexDto;
import com.teltator.pwshop.ui.store.dto.StoreInfo;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HomeApi {

    @FormUrlEncoded
    @POST("api/coupon/getCouponItem.json")
    Call<JsonResult<EmptyDto>> getCouponItem(@Field("couponId") String couponId);

    //cdk
    @FormUrlEncoded
    @POST("api/order/getDigitalCard.json")
    Call<JsonResult<StoreInfo>> getDigitalCard(@Field("storeId") Long storeId, @Field("orderId") String orderId);


    @POST("api/index/getData.json")
    Call<JsonResult<IndexDto>> getIndexData();

    @FormUrlEncoded
    @POST("api/index/hotKey.json")
    Call<JsonResult<List<String>>> hotKey(@Field("page") String page);

    @FormUrlEncoded
    @POST("api/coupon/list.json")
    Call<JsonResult<List<CouponListDto>>> listCoupon(@Field("pageNumber") Integer pageNumber);

    @FormUrlEncoded
    @POST("api/index/storeDetail.json")
    Call<JsonResult<StoreInfo>> storeDetail(@Field("storeId") Long storeId);

    @FormUrlEncoded
    @POST("api/index/topics.json")
    Call<JsonResult<List<GoodsDto>>> topics(@Field("pageNumber") Integer pageNumber);

    /**
     * Unlike the other paths, this one has no .json suffix, and its fields come from the caller's
     * map instead of fixed parameters.
     */
    @FormUrlEncoded
    @POST("api/goods/goodsDetail")
    Call<JsonResult<GoodsDetailsDto>> goodsDetail(@FieldMap Map<String, Object> params);

    /**
     * The argument order is pageNumber then goodsId, the reverse of CategoryApi.evaluate, and
     * goodsId is a String here.
     */
    @FormUrlEncoded
    @POST("api/goods/evaluate.json")
    Call<JsonResult<List<GoodsEvaluateDto>>> evaluate(@Field("pageNumber") Integer pageNumber, @Field("goodsId") String goodsId);

    @FormUrlEncoded
    @POST("api/user/getQrCode.json")
    Call<JsonResult<GoodsShareDto>> getQrCode(@Field("id") String id);
}
