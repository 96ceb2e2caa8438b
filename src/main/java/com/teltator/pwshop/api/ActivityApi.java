/*
 * Retrofit declarations for catalogue and storefront calls: paged new-item and ranking lists, a
 * store's shop list, and the coupons for one goods item. Each method sends a form-encoded POST
 * with its arguments as fields. It returns a Call whose body is parsed into a JsonResult around
 * the given data type. Nothing is sent until the caller executes or enqueues the Call.
 */
package com.teltator.pwshop.api;

import com.library.http.JsonResult;
import com.teltator.pwshop.ui.coupon.dto.CouponListDto;
import com.teltator.pwshop.ui.home.dto.FreshDto;
import com.teltator.pwshop.ui.home.dto.RankDto;
import com.teltator.pwshop.ui.store.dto.ShopStoreDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActivityApi {

    /**
     * 新品速递
     *
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("api/index/listFresh.json")
    Call<JsonResult<FreshDto>> listFresh(@Field("pageNumber") Integer pageNumber);

    /**
     * 排行榜
     *
     * @param pageNumber
     * @return
     */
    @FormUrlEncoded
    @POST("api/index/listRank.json")
    Call<JsonResult<RankDto>> listRank(@Field("pageNumber") Integer pageNumber, @Field("classId") String classId);

    /**
     * 店铺列表
     *
     * @param storeId
     * @return
     */
    @FormUrlEncoded
    @POST("api/index/shopList.json")
    Call<JsonResult<List<ShopStoreDto>>> storeList(@Field("storeId") Long storeId);

    /**
     * 优惠券列表
     *
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST("api/goods/goodsDetailCoupon.json")
    Call<JsonResult<List<CouponListDto>>> goodsDetailCoupon(@Field("goodsId") String goodsId);

}
