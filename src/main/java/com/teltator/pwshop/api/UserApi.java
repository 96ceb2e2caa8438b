/*
 * Describes user, wallet, address, binding and message endpoints for Retrofit, which generates the
 * implementation; each method returns a Call that posts to its path, resolved against the client's
 * base URL, once it is executed or enqueued. Methods with fields send a form-encoded body,
 * uploadFile sends a single multipart part, and myCouponList sends whatever entries its map holds.
 * No state is kept between calls, and every reply is typed as JsonResult around a DTO, a list, a
 * String or a Boolean.
 */
package com.teltator.pwshop.api;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;
import com.teltator.pwshop.dto.AddressDetailDto;
import com.teltator.pwshop.dto.CheckSetPayPwdDto;
import com.teltator.pwshop.dto.MyCouponDto;
import com.teltator.pwshop.dto.PersonCenterDto;
import com.teltator.pwshop.ui.balance.dto.BalanceDetail;
import com.teltator.pwshop.ui.balance.dto.BillListDto;
import com.teltator.pwshop.ui.order.dto.PayOrderDto;
import com.teltator.pwshop.ui.setting.dto.HelpCenterDto;
import com.teltator.pwshop.ui.user.dto.AddressListDto;
import com.teltator.pwshop.ui.user.dto.FileDto;
import com.teltator.pwshop.ui.user.dto.MessageCenterDto;
import com.teltator.pwshop.ui.user.dto.MessageDto;
import com.teltator.pwshop.ui.user.dto.MyUserDto;
import com.teltator.pwshop.ui.user.dto.MyVisibleDto;
import com.teltator.pwshop.ui.user.dto.ProfileDto;
import com.teltator.pwshop.ui.user.dto.ShareDto;
import com.teltator.pwshop.ui.user.dto.ThreeBindDto;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 用户相关. Methods without parameters are plain POSTs; Retrofit leaves out a field whose argument
 * is null.
 */
public interface UserApi {

    /**
     * Looks up one address; the same addressId key is what deleteAddress and the update branch of
     * saveOrUpdateAddress send.
     */
    @FormUrlEncoded
    @POST("api/user/addressDetail.json")
    Call<JsonResult<AddressDetailDto>> addressDetail(@Field("addressId") String addressId);

    @POST("api/user/addressList.json")
    Call<JsonResult<AddressListDto>> addressList();

    /**
     * 支付宝授权信息
     */
    @POST("api/user/authZfb.json")
    Call<JsonResult<String>> authZfb();

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("api/user/authentication.json")
    Call<JsonResult<EmptyDto>> authentication(@Field("name") String name, @Field("idcard") String idcard, @Field("phone") String phone, @Field("code") String code, @Field("idfront") String idfront, @Field("idbaken") String idbaken, @Field("areaCode") String areaCode);

    /**
     * Paged by pageNumber alone and typed as MyVisibleDto, the same type myVisible returns without
     * paging.
     */
    @FormUrlEncoded
    @POST("api/user/awardList.json")
    Call<JsonResult<MyVisibleDto>> awardList(@Field("pageNumber") Integer pageNumber);

    /**
     * 余额明细
     */
    @POST("api/user/balanceDetail.json")
    Call<JsonResult<BalanceDetail>> balanceDetail();

    /**
     * Same path, with the WeChat openId: binds WeChat for withdrawal.
     */
    @FormUrlEncoded
    @POST("api/user/balanceDetail.json")
    Call<JsonResult<EmptyDto>> balanceDetail(@Field("openId") String openId);

    /**
     * opType null all, 1 income, 2 expense; walletType 0 balance, 1 distribution wallet.
     */
    @FormUrlEncoded
    @POST("api/user/balanceList.json")
    Call<JsonResult<BillListDto>> balanceList(@Field("pageNumber") Integer pageNumber, @Field("opType") Integer opType, @Field("walletType") Integer walletType);

    /**
     * Sends the id under the form key userId; a null id leaves the form empty.
     */
    @FormUrlEncoded
    @POST("api/user/bindAliUserId.json")
    Call<JsonResult<EmptyDto>> bindAliUserId(@Field("userId") String userId);

    /**
     * No-argument read typed as ThreeBindDto; bindUser and unBindUser take the platform codes that
     * change the bindings.
     */
    @POST("api/user/bindStatus.json")
    Call<JsonResult<ThreeBindDto>> bindStatus();

    /**
     * type: the account type (4 phone, else e-mail) or the platform (1 WeChat, 2 Weibo, 3 QQ,
     * 6 Facebook). isChange 1 replaces the bound phone or e-mail, 0 binds.
     */
    @FormUrlEncoded
    @POST("api/user/bindUser.json")
    Call<JsonResult<EmptyDto>> bindUser(@Field("areaCode") String areaCode, @Field("type") Integer type, @Field("mobile") String mobile, @Field("email") String email, @Field("code") String code, @Field("qqOpenId") String qqOpenId, @Field("weichatOpenId") String weichatOpenId, @Field("weiboOpenId") String weiboOpenId, @Field("facebookOpenId") String facebookOpenId, @Field("isChange") Integer isChange);

    /**
     * Typed as CheckSetPayPwdDto, whereas setPayPwd and modifyPayPwd are typed as a List of
     * EmptyDto, not a bare EmptyDto.
     */
    @POST("api/user/checkSetPayPwd.json")
    Call<JsonResult<CheckSetPayPwdDto>> checkSetPayPwd();

    /**
     * Takes the same addressId as addressDetail; the reply is typed as EmptyDto.
     */
    @FormUrlEncoded
    @POST("api/user/deleteAddress.json")
    Call<JsonResult<EmptyDto>> deleteAddress(@Field("addressId") String addressId);

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("api/user/excharges.json")
    Call<JsonResult<PayOrderDto>> excharges(@Field("paymentCode") String paymentCode, @Field("amount") String amount);

    /**
     * 意见反馈 (FeedbackActivity)
     */
    @FormUrlEncoded
    @POST("api/user/feedback.json")
    Call<JsonResult<EmptyDto>> feedback(@Field("content") String content);

    /**
     * bgId is a Long: Retrofit sends its decimal text, and a null leaves the field out.
     */
    @FormUrlEncoded
    @POST("api/user/getDistCode.json")
    Call<JsonResult<ShareDto>> getDistCode(@Field("bgId") Long bgId);

    /**
     * Returns a bare list for one memberId, paged by pageNumber; isLower and vipState travel as
     * decimal text, like every Integer field.
     */
    @FormUrlEncoded
    @POST("api/user/getRepreDetail.json")
    Call<JsonResult<List<MyUserDto.DistMembersBean>>> getRepreDetail(@Field("memberId") String memberId, @Field("isLower") Integer isLower, @Field("pageNumber") Integer pageNumber, @Field("vipState") Integer vipState);

    /**
     * Typed as MyUserDto, whose nested DistMembersBean is the element type of getRepreDetail's
     * list.
     */
    @FormUrlEncoded
    @POST("api/user/getRepresents.json")
    Call<JsonResult<MyUserDto>> getRepresents(@Field("userType") Integer userType, @Field("pageNumber") Integer pageNumber);

    /**
     * 帮助中心 (HelpCenterActivity), all articles at once
     */
    @POST("api/user/helpCenter.json")
    Call<JsonResult<HelpCenterDto>> helpCenter();

    /**
     * Plain POST with no fields; systemMessage is the paged message list.
     */
    @POST("api/user/messageCentre.json")
    Call<JsonResult<MessageCenterDto>> messageCentre();

    /**
     * 修改支付密码
     */
    @FormUrlEncoded
    @POST("api/user/modifyPayPwd.json")
    Call<JsonResult<List<EmptyDto>>> modifyPayPwd(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * params: pageNumber and listType (1 unused, 2 used, 3 expired), or none for the counts only.
     */
    @FormUrlEncoded
    @POST("api/user/myCouponList.json")
    Call<JsonResult<MyCouponDto>> myCouponList(@FieldMap Map<String, Object> params);

    /**
     * Shares MyVisibleDto with awardList, and successInvitation pages that type's nested
     * ShareRankListBean.
     */
    @POST("api/user/myVisible.json")
    Call<JsonResult<MyVisibleDto>> myVisible();

    /**
     * Typed as PersonCenterDto, the same type ShopCartApi.count returns.
     */
    @POST("api/user/personCenter.json")
    Call<JsonResult<PersonCenterDto>> personCenter();

    /**
     * Plain read typed as ProfileDto; changes go through updateProfile instead.
     */
    @POST("api/user/profile.json")
    Call<JsonResult<ProfileDto>> profile();

    /**
     * 支付结果, true when paid
     */
    @FormUrlEncoded
    @POST("api/user/queryState.json")
    Call<JsonResult<Boolean>> queryState(@Field("orderPaySn") String orderPaySn);

    /**
     * addressId null adds an address. latitude and longitude are passed as null by every caller.
     */
    @FormUrlEncoded
    @POST("api/user/saveOrUpdateAddress.json")
    Call<JsonResult<EmptyDto>> saveOrUpdateAddress(@Field("addressId") String addressId, @Field("userName") String userName, @Field("phone") String phone, @Field("provinceId") String provinceId, @Field("cityId") String cityId, @Field("areaId") String areaId, @Field("address") String address, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("isDefault") Integer isDefault);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("api/user/setPayPwd.json")
    Call<JsonResult<List<EmptyDto>>> setPayPwd(@Field("payPwd") String payPwd, @Field("accountType") Integer accountType, @Field("code") String code);

    /**
     * Paged list of MyVisibleDto.ShareRankListBean; a null pageNumber leaves the field out.
     */
    @FormUrlEncoded
    @POST("api/user/successInvitation.json")
    Call<JsonResult<List<MyVisibleDto.ShareRankListBean>>> successInvitation(@Field("pageNumber") Integer pageNumber);

    /**
     * Paged list of MessageDto, by pageNumber like the other paged calls here.
     */
    @FormUrlEncoded
    @POST("api/user/systemMessage.json")
    Call<JsonResult<List<MessageDto>>> systemMessage(@Field("pageNumber") Integer pageNumber);

    /**
     * type: the platform, as in bindUser
     */
    @FormUrlEncoded
    @POST("api/user/unBindUser.json")
    Call<JsonResult<EmptyDto>> unBindUser(@Field("type") Integer type);

    /**
     * Each caller sends one value and nulls for the rest. trueName is passed as null by every
     * caller.
     */
    @FormUrlEncoded
    @POST("api/user/updateProfile.json")
    Call<JsonResult<EmptyDto>> updateProfile(@Field("nickName") String nickName, @Field("trueName") String trueName, @Field("sex") Integer sex, @Field("birthday") String birthday, @Field("sign") String sign, @Field("avatar") String avatar);

    /**
     * The caller names the part "file".
     */
    @Multipart
    @POST("api/user/uploadFile.json")
    Call<JsonResult<FileDto>> uploadFile(@Part MultipartBody.Part file);

    /**
     * 校验登录密码
     */
    @FormUrlEncoded
    @POST("api/user/validMemberPassword.json")
    Call<JsonResult<EmptyDto>> validMemberPassword(@Field("password") String password);

    /**
     * 校验支付密码
     */
    @FormUrlEncoded
    @POST("api/user/validOldPassword.json")
    Call<JsonResult<EmptyDto>> validOldPassword(@Field("oldPwd") String oldPwd);

    /**
     * type 1 Alipay, 3 WeChat
     */
    @FormUrlEncoded
    @POST("api/user/withdraws.json")
    Call<JsonResult<String>> withdraws(@Field("amount") String amount, @Field("type") Integer type);
}
