/*
 * Retrofit declarations for catalogue calls: brand and category lists, goods detail, evaluations,
 * favourites and collection, and search. Most methods are form-encoded POSTs. The three methods
 * with no arguments carry no @FormUrlEncoded because they send no fields. search takes an open
 * map, so its form fields are whatever keys the caller supplies, and Retrofit rejects a null key
 * or value in that map.
 */
package com.teltator.pwshop.api;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.category.dto.BrandDto;
import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.home.dto.CategoryBrandsDto;
import com.teltator.pwshop.ui.user.dto.MyCollectionDto;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CategoryApi {
    @POST("api/index/brandsKey.json")
    Call<JsonResult<List<BrandDto>>> brandsKey();

    @POST("api/index/brandsList.json")
    Call<JsonResult<List<CategoryBrandsDto.BrandsListBean>>> brandsList();

    @FormUrlEncoded
    @POST("api/index/categories.json")
    Call<JsonResult<List<Categories>>> categories(@Field("parentId") String parentId);

    @POST("api/index/categoriesTree.json")
    Call<JsonResult<List<Categories>>> categoriesTree();


    /**
     * The leading slash makes this path resolve against the host root and ignore any path segment
     * in the base URL, unlike the relative paths elsewhere.
     */
    @FormUrlEncoded
    @POST("/api/user/collect.json")
    Call<JsonResult<List<MyCollectionDto>>> collect(@Field("type") Integer type, @Field("pageNumber") Integer pageNumber);

    @FormUrlEncoded
    @POST("api/goods/evaluate.json")
    Call<JsonResult<EmptyDto>> evaluate(@Field("goodsId") Long goodsId, @Field("pageNumber") Integer pageNumber);

    /**
     * Overloads the two-argument evaluate under the same Java name, but this one posts a new
     * evaluation to api/evaluate/save.json instead of reading a page of evaluations.
     */
    @FormUrlEncoded
    @POST("api/evaluate/save.json")
    Call<JsonResult<EmptyDto>> evaluate(@Field("goodsId") Long goodsId, @Field("specId") Long specId, @Field("orderId") Long orderId, @Field("orderGoodsId") Long orderGoodsId, @Field("img") String img, @Field("comment") String comment, @Field("goodsScore") Integer goodsScore, @Field("isAnonymous") Integer isAnonymous);

    @FormUrlEncoded
    @POST("api/fav/favGoods.json")
    Call<JsonResult<String>> favGoods(@Field("goodsId") String goodsId, @Field("storeId") String storeId, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("api/goods/goodsDetail.json")
    Call<JsonResult<GoodsDetailsDto>> goodsDetail(@Field("goodsId") Long goodsId);

    @FormUrlEncoded
    @POST("api/user/collect/remove.json")
    Call<JsonResult<EmptyDto>> removeCollect(@Field("goodsIds") String goodsIds);

    @FormUrlEncoded
    @POST("api/index/search.json")
    Call<JsonResult<List<GoodsDto>>> search(@FieldMap Map<String, Object> params);

}
