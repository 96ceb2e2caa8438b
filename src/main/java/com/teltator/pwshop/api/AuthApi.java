/*
 * Retrofit declarations for account calls: login by password or by open id, sending and checking
 * verification codes, registration, binding an account to social open ids, and password reset or
 * change. Every method is a form-encoded POST whose fields carry the arguments. Retrofit leaves
 * out any field whose boxed or String value is null, so a null argument, such as email on a mobile
 * login, does not appear in the form.
 */
package com.teltator.pwshop.api;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.auths.dto.OpenLoginDto;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {
    /**
     * Takes one open-id field per social platform, whereas socialLogin takes a single openid plus
     * a type.
     */
    @FormUrlEncoded
    @POST("api/auths/bindAcount.json")
    Call<JsonResult<LoginDto>> bindAcount(@Field("areaCode") String areaCode, @Field("type") Integer type, @Field("mobile") String mobile, @Field("email") String email, @Field("code") String code, @Field("qqOpenId") String qqOpenId, @Field("weichatOpenId") String weichatOpenId, @Field("weiboOpenId") String weiboOpenId, @Field("isUser") Integer isUser);

    @FormUrlEncoded
    @POST("api/auths/checkAccount.json")
    Call<JsonResult<OpenLoginDto>> checkAccount(@Field("areaCode") String areaCode, @Field("mobile") String mobile, @Field("email") String email, @Field("openid") String openid, @Field("code") String code, @Field("openType") Integer openType);

    /**
     * msgType is a primitive int, so unlike the boxed fields it is always sent and can never be
     * omitted.
     */
    @FormUrlEncoded
    @POST("api/common/msg.json")
    Call<JsonResult<EmptyDto>> getCode(@Field("areaCode") String areaCode, @Field("mobile") String mobile, @Field("msgType") int msgType);

    @FormUrlEncoded
    @POST("api/common/email.json")
    Call<JsonResult<EmptyDto>> getCodeEmail(@Field("email") String email, @Field("msgType") int msgType);

    @FormUrlEncoded
    @POST("api/auths/login.json")
    Call<JsonResult<LoginDto>> login(@Field("areaCode") String areaCode, @Field("mobile") String mobile, @Field("password") String password, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/common/msgCheck.json")
    Call<JsonResult<EmptyDto>> msgCheck(@Field("areaCode") String areaCode, @Field("mobile") String mobile, @Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/auths/register.json")
    Call<JsonResult<LoginDto>> register(@Field("areaCode") String areaCode, @Field("mobile") String mobile, @Field("password") String password, @Field("email") String email, @Field("openid") String openid, @Field("type") Integer type, @Field("code") String code, @Field("inviteCode") String inviteCode);

    @FormUrlEncoded
    @POST("api/auths/socialLogin.json")
    Call<JsonResult<LoginDto>> socialLogin(@Field("openid") String openid, @Field("type") Integer type);

    @FormUrlEncoded
    @POST("api/auths/resetPassword.json")
    Call<JsonResult<EmptyDto>> resetPassword(@Field("areaCode") String areaCode, @Field("mobile") String mobile, @Field("password") String password, @Field("email") String email, @Field("code") String code);

    /**
     * Posts under api/user rather than api/auths, and returns a LoginDto, while resetPassword
     * returns an EmptyDto.
     */
    @FormUrlEncoded
    @POST("api/user/updatePassword.json")
    Call<JsonResult<LoginDto>> updatePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);


}
