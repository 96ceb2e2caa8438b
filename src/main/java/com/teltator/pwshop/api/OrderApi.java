/*
 * Describes order endpoints for Retrofit, which builds the implementation at runtime; each method
 * returns a Call that sends a form-encoded POST to its path, resolved against the client's base
 * URL, only once it is executed or enqueued. Every reply is typed as JsonResult around a DTO, a
 * list of DTOs or EmptyDto. The methods hold no state, so each can be called on its own.
 */
package com.teltator.pwshop.api;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;
import com.teltator.pwshop.ui.cart.dto.PayDto;
import com.teltator.pwshop.ui.order.dto.EvaluationDetailDto;
import com.teltator.pwshop.ui.order.dto.EvaluationDto;
import com.teltator.pwshop.ui.order.dto.OrderDetailsDto;
import com.teltator.pwshop.ui.order.dto.OrderDto;
import com.teltator.pwshop.ui.order.dto.ShippingDto;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单相关. Retrofit leaves out a field whose argument is null.
 */
public interface OrderApi {

    /**
     * 再次购买: parallel comma lists of spec ids and quantities, back into the cart.
     */
    @FormUrlEncoded
    @POST("api/order/addList.json")
    Call<JsonResult<EmptyDto>> addList(@Field("specIds") String specIds, @Field("nums") String nums);

    /**
     * A Call runs once; to retry a failed cancel, clone the returned Call or call this method
     * again for a fresh one.
     */
    @FormUrlEncoded
    @POST("api/order/cancelOrder.json")
    Call<JsonResult<EmptyDto>> cancelOrder(@Field("orderId") String orderId);

    /**
     * Three separate form fields; Retrofit URL-encodes each value by default, so courier codes
     * with spaces or symbols need no escaping by the caller.
     */
    @FormUrlEncoded
    @POST("api/order/checkLogistics.json")
    Call<JsonResult<ShippingDto>> checkLogistics(@Field("orderId") String orderId, @Field("shippingCode") String shippingCode, @Field("expressCode") String expressCode);

    /**
     * Same single orderId form as cancelOrder, finish and orderRemind; only the path tells the
     * server which action to take, so the annotation is what must be right.
     */
    @FormUrlEncoded
    @POST("api/order/deleteOrder.json")
    Call<JsonResult<EmptyDto>> deleteOrder(@Field("orderId") String orderId);

    /**
     * A read, yet still a form POST like every endpoint in this interface; the reply is typed as
     * OrderDetailsDto.
     */
    @FormUrlEncoded
    @POST("api/order/detail.json")
    Call<JsonResult<OrderDetailsDto>> detail(@Field("orderId") String orderId);

    /**
     * Keyed by evaluateId, not orderId; it returns one EvaluationDetailDto, while orderEvaluate
     * returns a list of that same type for a whole order.
     */
    @FormUrlEncoded
    @POST("api/order/evaluateDetail.json")
    Call<JsonResult<EvaluationDetailDto>> evaluateDetail(@Field("evaluateId") String evaluateId);

    /**
     * 历史评价 (HistoryEvaluationActivity)
     */
    @FormUrlEncoded
    @POST("api/order/evaluateList.json")
    Call<JsonResult<List<EvaluationDto>>> evaluateList(@Field("pageNumber") Integer pageNumber);

    /**
     * 确认收货
     */
    @FormUrlEncoded
    @POST("api/order/finish.json")
    Call<JsonResult<EmptyDto>> finish(@Field("orderId") String orderId);

    /**
     * orderType -1 all, 10 unpaid, 20 undelivered, 30 unreceived, 40 uncommented.
     */
    @FormUrlEncoded
    @POST("api/order/getOrderList.json")
    Call<JsonResult<List<OrderDto>>> getOrderList(@Field("pageNumber") Integer pageNumber, @Field("orderType") Integer orderType, @Field("beginTime") String beginTime, @Field("endTime") String endTime, @Field("memberId") String memberId);

    /**
     * The orderId here is the same key that saveBatchEvaluate takes alongside its JSON array of
     * reviews.
     */
    @FormUrlEncoded
    @POST("api/order/orderEvaluate.json")
    Call<JsonResult<List<EvaluationDetailDto>>> orderEvaluate(@Field("orderId") String orderId);

    /**
     * 提醒发货
     */
    @FormUrlEncoded
    @POST("api/order/orderRemind.json")
    Call<JsonResult<EmptyDto>> orderRemind(@Field("orderId") String orderId);

    /**
     * payTime 1 first payment, 2 tail payment; payPwd only for the balance.
     */
    @FormUrlEncoded
    @POST("api/order/pay.json")
    Call<JsonResult<PayDto>> pay(@Field("orderPaySn") String orderPaySn, @Field("paymentCode") String paymentCode, @Field("paymentId") String paymentId, @Field("payPwd") String payPwd, @Field("payTime") Integer payTime);

    /**
     * json is a JSON array of one review per goods line.
     */
    @FormUrlEncoded
    @POST("api/order/saveBatchEvaluate.json")
    Call<JsonResult<EmptyDto>> saveBatchEvaluate(@Field("json") String json, @Field("orderId") String orderId);

    /**
     * 提交订单. invoiceId and invoiceTitle are passed as null, isInvoice as 0 and type as 1 by the
     * one caller.
     */
    @FormUrlEncoded
    @POST("api/order/submitOrder.json")
    Call<JsonResult<SubmitOrderDto>> submitOrder(@Field("cartIds") String cartIds, @Field("notes") String notes, @Field("addressId") String addressId, @Field("couponId") String couponId, @Field("couponActivity") String couponActivity, @Field("invoiceId") Long invoiceId, @Field("invoiceTitle") String invoiceTitle, @Field("isPp") Integer isPp, @Field("isInvoice") Integer isInvoice, @Field("activityId") String activityId, @Field("activityGoodsId") String activityGoodsId, @Field("activitySpecId") String activitySpecId, @Field("groupOrderId") String groupOrderId, @Field("groupType") Integer groupType, @Field("type") Integer type, @Field("deliverType") Integer deliverType, @Field("payRay") Integer payRay, @Field("telephone") String telephone);

    /**
     * 去支付: paySn with payType 1, tailPaySn with payType 2.
     */
    @FormUrlEncoded
    @POST("api/order/toPayment.json")
    Call<JsonResult<SubmitOrderDto>> toPayment(@Field("paySn") String paySn, @Field("payType") Integer payType);
}
