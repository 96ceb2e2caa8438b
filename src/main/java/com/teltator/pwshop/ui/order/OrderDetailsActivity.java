/*
 * Shows one order's details screen: open puts an order id and an operate type in a Bundle, and
 * onResume fetches the order each time the screen comes back. byOrderStatusChangeLayoutAndFillData
 * then rebuilds the status header, goods rows, fee lines and bottom buttons from the returned
 * state. Clicks go through onViewClicked. Some open confirmation dialogs, whose right button calls
 * cancel, delete or orderFinish. Others start payment, logistics, evaluation, ticket or customer
 * service flows. The fetched order is shared in orderDetailsDto, which most click handlers read,
 * so they depend on a detail request having succeeded first. shipping caches logistics in response
 * for the check logistics button.
 */
package com.teltator.pwshop.ui.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.library.activity.BaseActivity;
import com.library.dialog.HintDialog;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.library.utils.DateUtil;
import com.library.utils.LogUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.BGButton;
import com.library.widget.PriceTextView;
import com.library.widget.TimeTextView;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.dialog.SelectDialog;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.PaymentOrderActivity;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.order.dto.OrderDetailsDto;
import com.teltator.pwshop.ui.order.dto.ShippingDto;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.teltator.pwshop.utils.HXKFChatUtil;

import java.util.List;

/**
 * Views are bound by ButterKnife through the BindView annotations. Most of them are hidden and
 * then shown again by byOrderStatusChangeLayoutAndFillData each time a detail response arrives, so
 * their visibility always follows the latest order.
 */
public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.ll_logistics_root)
    LinearLayout mLlLogisticsRoot;

    @BindView(R.id.iv_order_status)
    ImageView mIvOrderStatus;

    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;

    @BindView(R.id.tv_time)
    TimeTextView mTvTime;

    @BindView(R.id.tv_logistics)
    TextView mTvLogistics;

    @BindView(R.id.tv_logistics_time)
    TextView mTvLogisticsTime;

    @BindView(R.id.tv_receipt_name_and_phone)
    TextView mTvReceiptNameAndPhone;

    @BindView(R.id.tv_receipt_address)
    TextView mTvReceiptAddress;

    @BindView(R.id.ll_goods_root)
    LinearLayout mLlGoodsRoot;

    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;

    @BindView(R.id.tv_order_price_text)
    TextView mTvOrderPriceText;

    @BindView(R.id.tv_order_price)
    TextView mTvOrderPrice;

    @BindView(R.id.tv_order_information)
    TextView mTvOrderInformation;

    /**
     * Opens mCancelOrderDialog. This button is made visible only in state 10.
     */
    @BindView(R.id.btn_cancel_order)
    BGButton mBtnCancelOrder;

    /**
     * Visible in state 10. It starts payment of the order's pay sn with pay type 1 through
     * forward.
     */
    @BindView(R.id.btn_pay)
    BGButton mBtnPay;

    /**
     * Visible when the delivery type is 1 in states 30 and 40. It needs response from shipping
     * before it can open the logistics screen.
     */
    @BindView(R.id.btn_check_logistics)
    BGButton mBtnCheckLogistics;

    @BindView(R.id.btn_confirm_receipt)
    BGButton mBtnConfirmReceipt;

    @BindView(R.id.btn_evaluation)
    BGButton mBtnEvaluation;

    /**
     * 已评价按钮
     */
    @BindView(R.id.btn_check_evaluation)
    BGButton mBtnCheckEvaluation;

    @BindView(R.id.btn_del)
    BGButton mBtnDel;

    @BindView(R.id.ll_btn_root)
    LinearLayout mLlBottomBtnRoot;

    @BindView(R.id.tv_real_payment_price)
    PriceTextView mTvRealPaymentPrice;

    @BindView(R.id.tv_copy_order_number)
    TextView mTvCopyOrderNumber;

    @BindView(R.id.tv_order_notes)
    TextView mTvOrderNotes;

    @BindView(R.id.ll_order_notes_root)
    LinearLayout mLlOrderNotesRoot;

    @BindView(R.id.tv_order_information_text)
    TextView mTvOrderInformationText;

    @BindView(R.id.ll_order_information_root)
    LinearLayout mLlOrderInformationRoot;

    @BindView(R.id.ll_reward_information_root)
    LinearLayout llRewardInformationRoot;

    @BindView(R.id.tv_order_reward_text)
    TextView tvOrderRewardText;

    @BindView(R.id.tv_order_reward)
    TextView tvOrderReward;

    /**
     * Reminder button, made visible only in state 20. When the order's isRemind flag is 1 it is
     * disabled and relabelled.
     */
    @BindView(R.id.btn_toast)
    BGButton btnToast;

    /**
     * Made visible in state 30 only when the delivery type is not 1 and isReachStore is 1. It pays
     * the tail pay sn with pay type 2.
     */
    @BindView(R.id.btn_confirm_payment)
    BGButton btnConfirmPayment;

    @BindView(R.id.btn_contact_platform)
    TextView mBtnContactPlatform;

    /**
     * Visible for delivery types other than 1 in states 30 and 40. It opens TicketActivity with
     * the order and store ids.
     */
    @BindView(R.id.btn_ticket)
    BGButton btnTicket;

    /**
     * Pre-payment and tail-payment rows. They are shown only when the delivery type is not 1 and
     * the pay type is 20 or 0.
     */
    @BindView(R.id.pre_payment)
    LinearLayout prePayment;

    @BindView(R.id.tail_payment)
    LinearLayout tailPayment;
    @BindView(R.id.ll_shipping_root)
    LinearLayout llShippingRoot;

    @BindView(R.id.pre_label)
    TextView preLabel;

    @BindView(R.id.pre_value)
    TextView  preValue;

    @BindView(R.id.pre_state)
    TextView  preState;

    @BindView(R.id.tail_label)
    TextView tailLabel;

    @BindView(R.id.tail_value)
    TextView tailValue;

    @BindView(R.id.tail_state)
    TextView  tailState;

    /**
     * Corner radius in pixels, passed to GlideUtil for every goods picture. It is read once in
     * init.
     */
    private int mPx10;
    /**
     * One CenterCrop instance, reused for all goods rows instead of creating one per row.
     */
    private CenterCrop mCenterCrop;
    /**
     * The three HintDialogs are created once in init. Each one acts only on its right button,
     * using the orderId field.
     */
    private HintDialog mDeleteDialog;
    private HintDialog mCancelOrderDialog;
    private HintDialog mConfirmOrderDialog;
    /**
     * Created on the first contact platform click and reused after that.
     */
    private SelectDialog mCustomerServiceDialog;

    /**
     * One listener is shared by every after-sale button. It finds its goods row through the
     * position stored in the button's tag.
     */
    private OnClickListener mOnClickAfterSaleListener;
    /**
     * Latest detail response. It is null until the first orderDetail call succeeds and is replaced
     * on every resume.
     */
    OrderDetailsDto orderDetailsDto;
    private String orderId;
    /**
     * Last logistics result whose message was ok. It stays null until such a result arrives, and
     * the check logistics button toasts in that case.
     */
    ShippingDto response;
    /**
     * Read from the bundle with a default of 0. Any non-zero value hides the bottom button bar and
     * every after-sale button.
     */
    private Integer operateType;

    private static final String EXTAR_KEY_ORDER_ID = "orderId";

    /**
     * Builds the launch Bundle with the order id and operate type. operateType must not be null,
     * because putInt unboxes it.
     */
    public static void open(BaseActivity context, String orderId, Integer operateType) {
        Bundle b = new Bundle();
        b.putString(EXTAR_KEY_ORDER_ID, orderId);
        b.putInt("operateType", operateType);
        context.startActivity(b, OrderDetailsActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        orderId = bundle.getString(EXTAR_KEY_ORDER_ID);
        operateType = bundle.getInt("operateType",0);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.order_details));
        mPx10 = getResources().getDimensionPixelOffset(R.dimen.px10dp);
        mCenterCrop = new CenterCrop();
        // TimeTextView reports the remaining time split into hour, minute and second strings. Only
        // the minutes go into the auto-close text, so hours and seconds are dropped.
        mTvTime.setmOnTimeCallBackListener(new TimeTextView.OnTimeCallBackListener() {
            @Override
            public void onTimeCallBack(TimeTextView v, String hour, String minutes, String seconds) {
                v.setText(String.format("剩%s分自动关闭", minutes));
            }
        });
        // Looks up the goods row by the Integer tag set in getGoodsView. It then opens an H5
        // after-sale page in WebViewActivity, passing Http.sessionId and the ids as query
        // parameters.
        mOnClickAfterSaleListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                BGButton button = (BGButton) v;
                Integer position = (Integer) v.getTag();
                OrderDetailsDto.OrderGoodsListBean orderGoodsListBean = orderDetailsDto.getOrderGoodsList().get(position);
                // Refund state 1 or 3 opens the detail page of the existing refund by its refund
                // id. Any other state, including null, opens a page to start a new application.
                if (orderGoodsListBean.getRefundState() != null && (orderGoodsListBean.getRefundState() == 1 || orderGoodsListBean.getRefundState() == 3)) {
                    WebViewActivity.startActivity(mContext, getString(R.string.apply_refund), Http.host + "/powerH5/after-sale-detail.html?sessionid=" + Http.sessionId + "&id=" + orderGoodsListBean.getRefundId(), "", false);
                } else {
                    // The page is chosen by the label getGoodsView gave the button. The
                    // apply_refund label goes to after-sale-type; any other label, such as
                    // refund_pay, goes to after-sale-apply. Changing those labels changes the
                    // routing here.
                    if (getString(R.string.apply_refund).equals(button.getText().toString())) {
                        WebViewActivity.startActivity(mContext, getString(R.string.apply_refund), Http.host + "/powerH5/after-sale-type.html?sessionid=" + Http.sessionId + "&type=1&gid=" + orderGoodsListBean.getId() + "&id=" + orderId, "", false);
                    } else {
                        WebViewActivity.startActivity(mContext, getString(R.string.refund_pay), Http.host + "/powerH5/after-sale-apply.html?sessionid=" + Http.sessionId + "&type=1&gid=" + orderGoodsListBean.getId() + "&id=" + orderId, "", false);
                    }
                }

            }
        };
        // Delete confirmation. Only the right button does anything, calling delete, which closes
        // the screen on success.
        mDeleteDialog = new HintDialog(mContext, getString(R.string.consume_delete_order), "", getString(R.string.cancel), getString(R.string.ok));
        mDeleteDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                delete(orderId);
            }
        });

        // Cancel confirmation. The right button calls cancel for the current orderId.
        mCancelOrderDialog = new HintDialog(mContext, getString(R.string.cancel_order), getString(R.string.consume_cancel_order), getString(R.string.cancel), getString(R.string.ok));
        mCancelOrderDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                cancel(orderId);
            }
        });

        // Confirm-receipt dialog. The right button calls orderFinish, which opens the success
        // screen.
        mConfirmOrderDialog = new HintDialog(mContext, getString(R.string.ok_order), getString(R.string.ok_order_toast), getString(R.string.cancel), getString(R.string.ok));
        mConfirmOrderDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                orderFinish(orderId);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        orderDetail();
    }

    @OnClick({R.id.btn_buy_again, R.id.btn_cancel_order, R.id.btn_pay, R.id.btn_check_logistics, R.id.btn_confirm_receipt, R.id.btn_evaluation, R.id.btn_del, R.id.tv_copy_order_number, R.id.btn_check_evaluation, R.id.btn_confirm_payment, R.id.btn_contact_platform, R.id.btn_ticket, R.id.btn_toast})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy_again:
                buyAgain();
                break;
            case R.id.btn_cancel_order:
                mCancelOrderDialog.show();
                break;
            case R.id.btn_pay:
                // Regular payment uses the pay sn with pay type 1. The confirm payment case below
                // uses the tail pay sn with pay type 2 instead.
                forward(orderDetailsDto.getPaySn(),orderDetailsDto.getOrderType(),1);
                break;
            case R.id.btn_check_logistics:
                // response is set only by a shipping callback whose message is ok. Before that, or
                // when shipping was never called, the user gets a toast instead of the logistics
                // screen.
                if (null == response) {
                    showToast(R.string.no_shipping_data);
                    return;
                }
                CheckLogisticsActivity.open(mContext, orderId, response);
                break;
            case R.id.btn_confirm_receipt:
                mConfirmOrderDialog.show();
                break;
            case R.id.btn_evaluation:
                List<OrderDetailsDto.OrderGoodsListBean> listBeans = orderDetailsDto.getOrderGoodsList();
                // The whole goods list is passed as JSON, so the evaluation screen gets every item
                // of the order in one extra.
                PublishEvaluationActivity.open(mContext, JsonUtil.toJson(listBeans), orderDetailsDto.getOrderId());
                break;
            case R.id.btn_check_evaluation:
                CheckEvaluationActivity.open(this, null, orderDetailsDto.getOrderId());
                break;
            case R.id.btn_del:
                mDeleteDialog.show();
                break;
            case R.id.tv_copy_order_number:
                ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the order sn as plain text to the system clipboard.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", orderDetailsDto.getOrderSn()));
                showToast(R.string.copy_sccuess);
                break;
            case R.id.btn_confirm_payment:
                forward(orderDetailsDto.getTailPaySn(),orderDetailsDto.getOrderType(),2);
                break;
            case R.id.btn_toast:
                remind(orderId);
                break;
            case R.id.btn_contact_platform:
                // The dialog is built once, and the phone number it shows is read from Hawk at
                // that moment. Only onClickBottom reads server_phone again on each tap.
                if(mCustomerServiceDialog == null) {
                    mCustomerServiceDialog = new SelectDialog(mContext, getString(R.string.connect_custer), getString(R.string.online_custer), (String) Hawk.get("server_phone"));
                    mCustomerServiceDialog.setCallBack(new SelectDialog.CallBack() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onClickTop() {
                            // Builds an order card for the help-desk chat from the order amount
                            // and the first goods entry, so it relies on the goods list having at
                            // least one item.
                            OrderInfo orderInfo = ContentFactory.createOrderInfo(null);
                            orderInfo
                            .title("订单信息")
                            .price("￥"+ StringUtil.to2Decimal(orderDetailsDto.getOrderAmount()))
                            .desc(orderDetailsDto.getOrderGoodsList().get(0).getGoodsName())
                            .imageUrl(orderDetailsDto.getOrderGoodsList().get(0).getGoodsImage());

                            HXKFChatUtil.startSession(mContext, orderInfo);
                        }

                        @Override
                        public void onClickBottom() {
                            final String phone = Hawk.get("server_phone", "");
                            // Does nothing when no server phone is stored. ACTION_CALL dials
                            // directly, which on Android needs the CALL_PHONE permission.
                            if(!StringUtil.isEmpty(phone)) {
                                //用intent启动拨打电话
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onClickThree() {

                        }
                    });
                }

                mCustomerServiceDialog.show();
                break;
            case R.id.btn_ticket:
                TicketActivity.open(mContext, orderDetailsDto.getOrderId(), orderDetailsDto.getStoreId());
                break;
            default:
                break;

        }
    }

    /**
     * Stores the result in orderDetailsDto before rendering, so shipping and the click handlers
     * read the same object that was drawn. On failure only the loading indicator is dismissed and
     * the screen keeps its previous content.
     */
    private void orderDetail() {
        showLoading();
        Api.ORDER_API.detail(orderId).enqueue(new CallBack<OrderDetailsDto>() {
            @Override
            public void success(OrderDetailsDto orderDetailsDto) {
                OrderDetailsActivity.this.orderDetailsDto = orderDetailsDto;
                dismissLoading();
                byOrderStatusChangeLayoutAndFillData(orderDetailsDto);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Starts by hiding every state-specific view, so a refresh never keeps a button from an
     * earlier state. Then it: turns views back on per state; builds label and value HTML in two
     * parallel strings; fills goods rows and fees; and finally applies the delivery type and
     * operateType overrides.
     */
    private void byOrderStatusChangeLayoutAndFillData(OrderDetailsDto orderDetailsDto) {
        mLlBottomBtnRoot.setVisibility(View.GONE);
        mLlLogisticsRoot.setVisibility(View.GONE);
        mBtnCancelOrder.setVisibility(View.GONE);
        mBtnPay.setVisibility(View.GONE);
        mBtnCheckLogistics.setVisibility(View.GONE);
        mBtnConfirmReceipt.setVisibility(View.GONE);
        mBtnEvaluation.setVisibility(View.GONE);
        mBtnCheckEvaluation.setVisibility(View.GONE);
        mBtnDel.setVisibility(View.GONE);
        btnTicket.setVisibility(View.GONE);
        btnConfirmPayment.setVisibility(View.GONE);

        // Stops any countdown left from an earlier render. Only state 10 starts it again.
        mTvTime.stop();
        mTvTime.setVisibility(View.GONE);
        btnToast.setVisibility(View.GONE);

        // orderStatus holds the labels and orderStatusValue the matching values, each line joined
        // by br. The two TextViews sit side by side, so every case that appends a label must
        // append a value at the same position, or the columns shift.
        String orderStatus = "<font color='#666666'>" + getString(R.string.order_sn) + "</font><br />" + "<font color='#666666'>" + getString(R.string.create_time) + "</font>";
        String orderStatusValue = "<font color='#666666'>" + orderDetailsDto.getOrderSn() + "</font><br />" + "<font color='#666666'>" + orderDetailsDto.getOrderTime() + "</font>";
        int orderStatus1 = orderDetailsDto.getState();
        LogUtil.e("OrderDetailsActivity", "orderStatus = " + orderStatus1);
        switch (orderStatus1) {//10 waiting 20 payed 30 has sent 40 finish 50 close
            case 0:
                mTvOrderStatus.setText(R.string.order_cancel);
                mIvOrderStatus.setImageResource(R.drawable.f3_1_order_success);
                mLlBottomBtnRoot.setVisibility(View.VISIBLE);
                mBtnDel.setVisibility(View.VISIBLE);
                break;
            case 10:
                mTvOrderStatus.setText(R.string.paying);
                mLlBottomBtnRoot.setVisibility(View.VISIBLE);
                mBtnCancelOrder.setVisibility(View.VISIBLE);
                mBtnPay.setVisibility(View.VISIBLE);
                mTvTime.setVisibility(View.VISIBLE);
                mIvOrderStatus.setImageResource(R.drawable.f3_1_order_daifukuan);
                // The value is multiplied by 1000 before start; for example, 900 becomes 900000.
                // The minutes callback set in init then drives the text.
                mTvTime.start(orderDetailsDto.getOverTime() * 1000);
                break;
            case 20:
                mLlBottomBtnRoot.setVisibility(View.VISIBLE);
                mTvOrderStatus.setText(R.string.payed);
                mIvOrderStatus.setImageResource(R.drawable.f3_1_order_daifahuo);
                btnToast.setVisibility(View.VISIBLE);

                // Once isRemind is 1 the button is shown disabled with the toast_before label.
                // Otherwise it is enabled and remind can be called.
                if(orderDetailsDto.getIsRemind() == 1){
                    btnToast.setUnClickStyle(false);
                    btnToast.setEnabled(false);
                    btnToast.setText(R.string.toast_before);
                    btnToast.setTextColor(mContext.getResources().getColor(R.color.color_66));
                }else{
                    btnToast.setEnabled(true);
                    btnToast.setText(R.string.toast);
                }

                orderStatus += "<br />" + "<font color='#666666'>" + getString(R.string.paytime) + "</font>";
                orderStatusValue += "<br />" + "<font color='#666666'>" + orderDetailsDto.getPayTime() + "</font>";
                break;
            case 30:
                mIvOrderStatus.setImageResource(R.drawable.f3_1_order_yifahuo);
                mLlBottomBtnRoot.setVisibility(View.VISIBLE);

                // Delivery type 1 shows the logistics block, pay and ship times, and starts the
                // shipping request. Any other delivery type shows the ticket button instead, and
                // the confirm payment button when isReachStore is 1.
                if (orderDetailsDto.getDeliveryType() == 1) {
                    shipping();
                    mTvOrderStatus.setText(R.string.order_send);
                    mLlLogisticsRoot.setVisibility(View.VISIBLE);
                    mBtnCheckLogistics.setVisibility(View.VISIBLE);
                    mBtnConfirmReceipt.setVisibility(View.VISIBLE);
                    orderStatus += "<br />" + "<font color='#666666'>" + getString(R.string.paytime) + "</font>"
                            + "<br />" + "<font color='#666666'>" + getString(R.string.shiptime) + "</font>";
                    orderStatusValue += "<br />" + "<font color='#666666'>" + orderDetailsDto.getPayTime() + "</font>"
                            + "<br />" + "<font color='#666666'>" + orderDetailsDto.getShippingTime() + "</font>";
                } else {
                    mTvOrderStatus.setText(R.string.order_receiving);
                    mBtnCancelOrder.setVisibility(View.GONE);
                    btnTicket.setVisibility(View.VISIBLE);
                    if(orderDetailsDto.getIsReachStore() != null && orderDetailsDto.getIsReachStore() == 1 )
                        btnConfirmPayment.setVisibility(View.VISIBLE);
                    orderStatus += "<br />" + "<font color='#666666'>" + getString(R.string.paytime) + "</font>";
                    orderStatusValue += "<br />" + "<font color='#666666'>" + orderDetailsDto.getPayTime() + "</font>";
                }

                break;
            case 40:
                // Completed orders only call shipping for delivery type 1. Other types show the
                // ticket button and keep check logistics hidden.
                if (orderDetailsDto.getDeliveryType() == 1) {
                    shipping();
                    mBtnCheckLogistics.setVisibility(View.VISIBLE);
                } else {
                    btnTicket.setVisibility(View.VISIBLE);
                    mBtnCheckLogistics.setVisibility(View.GONE);
                }

                mIvOrderStatus.setImageResource(R.drawable.f3_1_order_success);
                if (orderDetailsDto.getEvaluateState() == 1) {//已评论过
                    mTvOrderStatus.setText(R.string.order_ok);
                    mLlBottomBtnRoot.setVisibility(View.VISIBLE);
                    mBtnCheckEvaluation.setVisibility(View.VISIBLE);
                } else {
                    mTvOrderStatus.setText(R.string.order_ok);
                    mLlBottomBtnRoot.setVisibility(View.VISIBLE);
                    mBtnEvaluation.setVisibility(View.VISIBLE);
                }

                // Delivery type 1 adds a ship time line between pay time and the completion line.
                // That gives five lines in total, counting order sn and create time, against four
                // for other delivery types.
                if (orderDetailsDto.getDeliveryType() == 1) {
                    orderStatus += "<br />" + "<font color='#666666'>" + getString(R.string.paytime) + "</font>"
                            + "<br />" + "<font color='#666666'>" + getString(R.string.shiptime) + "</font>"
                            + "<br />" + "<font color='#666666'>" + getString(R.string.order_ok) + "</font>";
                    orderStatusValue += "<br />" + "<font color='#666666'>" + orderDetailsDto.getPayTime() + "</font>"
                            + "<br />" + "<font color='#666666'>" + orderDetailsDto.getShippingTime() + "</font>"
                            + "<br />" + "<font color='#666666'>" + orderDetailsDto.getReceiveTime() + "</font>";
                } else {
                    orderStatus += "<br />" + "<font color='#666666'>" + getString(R.string.paytime) + "</font>"
                            + "<br />" + "<font color='#666666'>" + getString(R.string.order_ok) + "</font>";
                    orderStatusValue += "<br />" + "<font color='#666666'>" + orderDetailsDto.getPayTime() + "</font>"
                            + "<br />" + "<font color='#666666'>" + orderDetailsDto.getReceiveTime() + "</font>";
                }

                break;
            case 50:
                mIvOrderStatus.setImageResource(R.drawable.f3_1_order_success);
                mTvOrderStatus.setText(R.string.order_close);
                mLlBottomBtnRoot.setVisibility(View.VISIBLE);
                mBtnDel.setVisibility(View.VISIBLE);
                break;
            // Any other state keeps every state view hidden and adds no time lines, so only order
            // sn and create time show.
            default:
                break;
        }

        // Reset to a dash on each render. shipping, which runs asynchronously, overwrites these
        // when its response arrives.
        mTvLogistics.setText("-");
        mTvLogisticsTime.setText("-");
        mTvReceiptNameAndPhone.setText(orderDetailsDto.getReceiverName() + " " + orderDetailsDto.getReceiverMobile());
        mTvReceiptAddress.setText(orderDetailsDto.getReceiverAddress());
        mTvStoreName.setText(orderDetailsDto.getStoreName());
        // Old rows are removed first so repeated renders on resume do not add the goods again.
        mLlGoodsRoot.removeAllViews();
        for (int i = 0; i < orderDetailsDto.getOrderGoodsList().size(); i++) {
            View addRemindView = getGoodsView(i, orderDetailsDto.getOrderGoodsList().get(i), orderDetailsDto);
            mLlGoodsRoot.addView(addRemindView);
        }

        // Four fee labels matched line by line with four formatted amounts in orderfeeValue. The
        // amounts come from goodsAmount, shippingFee, vipAmount and walletAmount.
        String orderfee = "<font color='#666666'>" + getString(R.string.total_price) + "</font><br />" +
                "<font color='#666666'>" + getString(R.string.shipping_fee) + "</font><br /><font color='#666666'>" + getString(R.string.money_reward) + "</font><br />" +
                "<font color='#666666'>" + getString(R.string.wallet_reward) + "</font><br />";
        String orderfeeValue = "<font color='#666666'>" + getString(R.string.money_unit) + StringUtil.to2Decimal(orderDetailsDto.getGoodsAmount()) + "</font><br />" +
                "<font color='#666666'>" + getString(R.string.money_unit) + StringUtil.to2Decimal(orderDetailsDto.getShippingFee()) + "</font><br />" +
                "<font color='#666666'>" + getString(R.string.money_unit) + StringUtil.to2Decimal(orderDetailsDto.getVipAmount()) + "</font><br />"
                + "<font color='#666666'>" + getString(R.string.money_unit) + StringUtil.to2Decimal(orderDetailsDto.getWalletAmount()) + "</font>";

        String orderfee2 = "";
        String orderfeeValue2 = "";

        // The reward block depends on the global AppApplaction.vipState, not on the order. Value 4
        // gives two lines, 2 or 3 gives one line, and any other value hides the block.
        if(AppApplaction.vipState == 4){
            orderfee2 = "<font color='#666666'>" + getString(R.string.rewrad_money_label) + "</font><br />"
                    + "<font color='#666666'>" + getString(R.string.rewrad_dist_label) + "</font>";

            orderfeeValue2 = "<font color='#666666'>" + getString(R.string.money_unit) + StringUtil.to2Decimal(orderDetailsDto.getDistAmount()) + "</font><br />"
                    + "<font color='#666666'>" + getString(R.string.money_unit) + StringUtil.to2Decimal(orderDetailsDto.getWalletAmount()) + "</font>";
        }else if(AppApplaction.vipState == 2 || AppApplaction.vipState == 3){

            orderfee2 = "<font color='#666666'>" + getString(R.string.check_reward_label) + "</font>";

            orderfeeValue2 = "<font color='#666666'>" + getString(R.string.money_unit) + orderDetailsDto.getVipAmount() + "</font>";
        }else{
            llRewardInformationRoot.setVisibility(View.GONE);
        }

        // For the hidden case the strings stay empty, so the reward TextViews are set to empty
        // text.
        tvOrderRewardText.setText(Html.fromHtml(orderfee2));
        tvOrderReward.setText(Html.fromHtml(orderfeeValue2));

        mTvOrderPriceText.setText(Html.fromHtml(orderfee));
        mTvOrderPrice.setText(Html.fromHtml(orderfeeValue));

        // The amount actually paid is shown with a yen prefix after to2Decimal formatting. The 12
        // is passed through to PriceTextView.setTextPrice.
        mTvRealPaymentPrice.setTextPrice(String.format("¥%s", StringUtil.to2Decimal(orderDetailsDto.getOrderAmount())), 12);

        mLlOrderNotesRoot.setVisibility(View.VISIBLE);
        mTvOrderNotes.setText(orderDetailsDto.getOrderMessage());

        mTvOrderInformationText.setText(Html.fromHtml(orderStatus));
        mTvOrderInformation.setText(Html.fromHtml(orderStatusValue));

        // Delivery type 1 keeps the receiver name, phone and address set above. Other types
        // replace them with a fixed no-shipping text and the order's telephone.
        if(orderDetailsDto.getDeliveryType() == 1){
            prePayment.setVisibility(View.GONE);
            tailPayment.setVisibility(View.GONE);
        }else{
            mTvReceiptNameAndPhone.setText(R.string.no_shiping_user);
            mTvReceiptAddress.setText(orderDetailsDto.getTelephone());

            // Pay type 100 hides both payment rows, and 20 or 0 shows them with amounts and
            // states. Any other value leaves their visibility as it was before this call.
            if(orderDetailsDto.getPayType() == 100){
                prePayment.setVisibility(View.GONE);
                tailPayment.setVisibility(View.GONE);
            }else if(orderDetailsDto.getPayType() == 20 || orderDetailsDto.getPayType() == 0){
                prePayment.setVisibility(View.VISIBLE);
                tailPayment.setVisibility(View.VISIBLE);
                preValue.setText(StringUtil.to2Decimal(orderDetailsDto.getPrePayAmount()));
                tailValue.setText(StringUtil.to2Decimal(orderDetailsDto.getTailPayAmount()));

                //支付状态: 0:为全部未付1:预付完成2:尾款付完
                if(orderDetailsDto.getPaymentState() == 0){
                    // pre_state and tail_state are format strings that take the finished or
                    // not-finished word. A payment state other than 0, 1 or 2 leaves both texts
                    // unchanged.
                    preState.setText(String.format(getString(R.string.pre_state), getString(R.string.not_finish)));
                    tailState.setText(String.format(getString(R.string.tail_state), getString(R.string.not_finish)));
                }else if (orderDetailsDto.getPaymentState() == 1){
                    preState.setText(String.format(getString(R.string.pre_state), getString(R.string.has_finish)));
                    tailState.setText(String.format(getString(R.string.tail_state), getString(R.string.not_finish)));
                }else if (orderDetailsDto.getPaymentState() == 2){
                    preState.setText(String.format(getString(R.string.pre_state), getString(R.string.has_finish)));
                    tailState.setText(String.format(getString(R.string.tail_state), getString(R.string.has_finish)));
                }
            }

        }

        // Applied last so it wins over every per-state visibility choice made above.
        if(0 != operateType){
            mLlBottomBtnRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one goods row and wires two click targets: the after-sale button, tagged with its
     * position for mOnClickAfterSaleListener, and the whole row, which opens the goods detail
     * page. Inside this method the name OrderDetailsDto refers to the third parameter, the order
     * object, not the class.
     */
    private View getGoodsView(int position, final OrderDetailsDto.OrderGoodsListBean orderGoodsListBean, OrderDetailsDto OrderDetailsDto) {
        // Inflating with a null parent means the root's layout_ attributes from the item layout
        // are not applied when it is added to mLlGoodsRoot.
        View view = getLayoutInflater().inflate(R.layout.item_order_details_goods, null);
        ImageView iv_goods_picture = (ImageView) view.findViewById(R.id.iv_goods_picture);
        TextView tv_specinfo = (TextView) view.findViewById(R.id.tv_specinfo);
        TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView tv_gift = (TextView) view.findViewById(R.id.tv_gift);
        TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
        TextView tv_goods_count = (TextView) view.findViewById(R.id.tv_goods_count);
        BGButton btn_goods_after_sale = (BGButton) view.findViewById(R.id.btn_goods_after_sale);

        tv_specinfo.setText(orderGoodsListBean.getSpecInfo());
        // Loads the picture with rounded corners of mPx10 pixels and center crop, with
        // default_image as the placeholder.
        GlideUtil.loadRoundPicture(orderGoodsListBean.getGoodsImage(), iv_goods_picture, mPx10, mCenterCrop, R.drawable.default_image);

        // For a gift item the gift label is shown and the name gets leading spaces, which leave
        // room for the label at the start of the text.
        if (orderGoodsListBean.getIsPresentation() == 1) {
            tv_gift.setVisibility(View.VISIBLE);
            tv_goods_name.setText(String.format("          %s", orderGoodsListBean.getGoodsName()));
        } else {
            tv_gift.setVisibility(View.GONE);
            tv_goods_name.setText(orderGoodsListBean.getGoodsName());
        }

        tv_goods_price.setText(String.format("¥%s", StringUtil.to2Decimal(orderGoodsListBean.getStorePrice())));
        tv_goods_count.setText(String.format("x%s", orderGoodsListBean.getGoodsNum()));

        // After-sale buttons are only set up in states 20, 30 and 40. In other states the button
        // keeps its layout default and gets no tag or listener.
        if(OrderDetailsDto.getState() == 40 || OrderDetailsDto.getState() == 30 || OrderDetailsDto.getState() == 20) {

            // No refund yet (null, 0 or 2) lets the user start one. State 20, and state 30 without
            // delivery type 1, get refund_pay. State 30 with delivery type 1, and state 40, get
            // apply_refund. The shared listener later branches on this label.
            if (orderGoodsListBean.getRefundState() == null || orderGoodsListBean.getRefundState() == 0 || orderGoodsListBean.getRefundState() == 2) {
                btn_goods_after_sale.setVisibility(View.VISIBLE);
                if (OrderDetailsDto.getState() == 20) {
                    btn_goods_after_sale.setText(R.string.refund_pay);
                } else if (OrderDetailsDto.getState() == 30) {

                    if (OrderDetailsDto.getDeliveryType() == 1) {
                        btn_goods_after_sale.setText(R.string.apply_refund);
                    } else {
                        btn_goods_after_sale.setText(R.string.refund_pay);
                    }

                } else {
                    btn_goods_after_sale.setText(R.string.apply_refund);
                }
            } else {
                btn_goods_after_sale.setVisibility(View.VISIBLE);
                if (orderGoodsListBean.getRefundState() == 1) {
                    // && binds tighter than ||, so this reads as state 20, or state 30 with a
                    // delivery type other than 1. For example, state 30 with delivery type 2 shows
                    // refund_pay_ing.
                    if (OrderDetailsDto.getState() == 20 || OrderDetailsDto.getState() == 30 && OrderDetailsDto.getDeliveryType() != 1) {
                        btn_goods_after_sale.setText(mContext.getString(R.string.refund_pay_ing));
                    } else {
                        btn_goods_after_sale.setText(mContext.getString(R.string.refund_ing));
                    }
                } else if (orderGoodsListBean.getRefundState() == 3) {

                    // A finished refund gets a different success label depending on whether the
                    // delivery type is 1.
                    if (OrderDetailsDto.getDeliveryType() == 1) {
                        btn_goods_after_sale.setText(R.string.refund_success);
                    } else {
                        btn_goods_after_sale.setText(R.string.refund_successfully);
                    }
                }
            }
            // The position lets the shared listener find this bean in orderDetailsDto's goods
            // list. It matches the loop index used when adding rows.
            btn_goods_after_sale.setTag(position);
            btn_goods_after_sale.setOnClickListener(mOnClickAfterSaleListener);
        }

        // Runs for every state, so a non-zero operateType hides the button even where it was just
        // made visible.
        if(0 != operateType){
            btn_goods_after_sale.setVisibility(View.GONE);
        }

        // Opens the goods page with the goods and activity ids; the last argument is passed as
        // null.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsDetailsActivity.open(mContext, orderGoodsListBean.getGoodsId(), orderGoodsListBean.getActivityId(), null);
            }
        });

        return view;
    }

    /**
     * On success the screen closes instead of refreshing. Failures go to showStatusMsg with
     * LoginActivity as the class argument.
     */
    private void cancel(String orderId) {
        showLoading();
        Api.ORDER_API.cancelOrder(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                finish();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * Same flow as cancel: close on success, showStatusMsg on failure.
     */
    private void delete(String orderId) {
        showLoading();
        Api.ORDER_API.deleteOrder(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                finish();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * Joins each goods' spec id and quantity into two comma-separated lists in the same order,
     * then adds them to the cart in one request. For example, specs 11 and 12 with counts 2 and 1
     * give "11,12" and "2,1".
     */
    private void buyAgain() {
        showLoading();
        StringBuffer cartIds = new StringBuffer();
        StringBuffer cartCount = new StringBuffer();
        for (OrderDetailsDto.OrderGoodsListBean bean : orderDetailsDto.getOrderGoodsList()) {
            cartIds.append(bean.getSpecId());
            cartCount.append(bean.getGoodsNum());
            cartIds.append(",");
            cartCount.append(",");
        }
        // Drops the trailing comma left by the loop. This needs at least one goods entry, since an
        // empty buffer has no last character to delete.
        cartIds.deleteCharAt(cartIds.length() - 1);
        cartCount.deleteCharAt(cartCount.length() - 1);
        Api.ORDER_API.addList(cartIds.toString(), cartCount.toString()).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                showToast(R.string.add_cart_success);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

    private void shipping() {
        // Sends orderId plus the order's shipping and express codes, so orderDetailsDto must
        // already be set. It never calls showLoading itself, but both callbacks dismiss loading.
        Api.ORDER_API.checkLogistics(orderId, orderDetailsDto.getShippingCode(), orderDetailsDto.getExpressCode()).enqueue(new CallBack<ShippingDto>() {
            @Override
            public void success(ShippingDto response) {

                // Only an ok message is cached in response, and the first data entry fills the
                // logistics line. Any other message is shown as is, timestamped with the current
                // device time.
                if ("ok".equals(response.detail.message)) {
                    OrderDetailsActivity.this.response = response;
                    if (OrderDetailsActivity.this.response.detail.data.size() > 0) {
                        mTvLogistics.setText(OrderDetailsActivity.this.response.detail.data.get(0).context);
                        mTvLogisticsTime.setText(OrderDetailsActivity.this.response.detail.data.get(0).time);
                    }

                } else {
                    mTvLogistics.setText(response.detail.message);
                    mTvLogisticsTime.setText(DateUtil.parseToDate(System.currentTimeMillis()));
                }

                dismissLoading();
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * After receipt is confirmed, opens the success screen with the goods list as JSON. This
     * screen stays open and refetches on its next resume.
     */
    private void orderFinish(final String orderId) {
        showLoading();
        Api.ORDER_API.finish(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                List<OrderDetailsDto.OrderGoodsListBean> listBeans = orderDetailsDto.getOrderGoodsList();
                ConfirmReceiptSuccessActivity.open(mContext, orderId, JsonUtil.toJson(listBeans));
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                // Unlike the other requests, failure here goes to showToast with LoginActivity
                // rather than showStatusMsg.
                showToast(code, msg, LoginActivity.class);
            }
        });
    }

    /**
     * Returns early if a reminder was already sent. On success the flag is set locally so repeated
     * taps also return early, and the label changes. The button stays enabled until the next
     * detail refresh disables it in state 20.
     */
    private void remind(String orderId){
        if(orderDetailsDto.getIsRemind() == 1)
            return;

        showLoading();
        Api.ORDER_API.orderRemind(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto baseDto) {
                dismissLoading();
                orderDetailsDto.setIsRemind(1);
                btnToast.setText(R.string.toast_before);
                showToast(R.string.toast_success);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });

    }

    /**
     * Asks the server for payment data for a pay sn (the parameter named orderId) and a pay type,
     * 1 for the pay sn or 2 for the tail pay sn. Then it opens PaymentOrderActivity with the
     * result, the order type, a fixed 0 and the same pay type.
     */
    private void forward(String orderId, final Integer orderType, final Integer payType){
        showLoading();
        Api.ORDER_API.toPayment(orderId, payType).enqueue(new CallBack<SubmitOrderDto>() {
            @Override
            public void success(SubmitOrderDto OrderDetailsDto) {
                dismissLoading();
                PaymentOrderActivity.open(mContext, OrderDetailsDto, orderType, 0, payType);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showStatusMsg(code, msg, LoginActivity.class);
            }
        });
    }

}
