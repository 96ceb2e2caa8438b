/*
 * Builds one instance of each service interface through Http.http.createApi when this interface is
 * first initialized, and exposes them as constants so every caller shares the same proxies. An
 * exception thrown by createApi surfaces as a failure of that static initialization.
 */
package com.teltator.pwshop.api;

import com.library.http.Http;

public interface Api {

    //登录注册相关
    public static final AuthApi AUTH_API = Http.http.createApi(AuthApi.class);

    //首页以及店铺首页接口
    public static final HomeApi HOME_API = Http.http.createApi(HomeApi.class);

    //加购以及结算
    public static final ShopCartApi SHOP_CART_API = Http.http.createApi(ShopCartApi.class);

    //用户相关
    public static final UserApi USER_API = Http.http.createApi(UserApi.class);

    //分类品牌商品接口
    public static final CategoryApi CATEGORY_API = Http.http.createApi(CategoryApi.class);

    //订单相关
    public static final OrderApi ORDER_API = Http.http.createApi(OrderApi.class);

    //*******************活动相关接口*********************//
    public static final ActivityApi ATI_API = Http.http.createApi(ActivityApi.class);
}
