/*
 * Shows a list of orders, one row per OrderDto: store name, a nested list of goods, a status
 * label, the item count and payment total, and the action buttons that fit the order's state.
 * RecyclerAdapter calls holder to create a ViewHolder for each row view, and build fills it,
 * calling getGoodsView once per goods entry. Each action button stores its row position as its tag
 * and shares one click listener, which maps the button id to a CallBack method. If no callback has
 * been set, clicks do nothing, and a nonzero operateType hides the whole button bar.
 */
package com.teltator.pwshop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.BGButton;
import com.library.widget.PriceTextView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.order.dto.OrderDto;

import java.util.List;

public class MyOrderAdapter extends RecyclerAdapter<OrderDto> {

    /**
     * Read at click time rather than at bind time, so a callback set after rows are built still
     * takes effect.
     */
    private CallBack mCallBack;
    /**
     * Read once in the constructor from the px10dp dimension and passed to every goods image load.
     */
    private int px10;      //圆角大小
    private LayoutInflater mInflater;
    /**
     * Checked at the very end of build, after the state switch, so it overrides whatever the
     * switch made visible.
     */
    private Integer operateType;        //非0时隐藏操作按钮

    /**
     * mDatas is the list shown, and every row uses the item_my_order layout. The context supplies
     * the inflater for goods sub-rows and the corner radius.
     */
    public MyOrderAdapter(Context context, List<OrderDto> mDatas, Integer operateType) {
        super(mDatas, R.layout.item_my_order);
        mInflater = LayoutInflater.from(context);
        px10 = context.getResources().getDimensionPixelOffset(R.dimen.px10dp);
        this.operateType = operateType;
    }

    @Override
    public BaseViewHolder holder(View view, int i) {
        return new ViewHolder(view);
    }

    /**
     * 获取内部商品信息
     */
    private View getGoodsView(OrderDto.OrderGoodsListsBean goodsInfo, OrderDto item) {
        View view = mInflater.inflate(R.layout.item_my_order_goods, null);
        ImageView iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
        TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView tv_specinfo = (TextView) view.findViewById(R.id.tv_specinfo);
        TextView tv_goods_price = (TextView) view.findViewById(R.id.tv_goods_price);
        TextView tv_goods_count = (TextView) view.findViewById(R.id.tv_goods_count);
        TextView tv_after_sales_status = (TextView) view.findViewById(R.id.tv_after_sales_status);

        GlideUtil.loadRoundPicture(goodsInfo.goodsImage, iv_picture, px10, new CenterCrop(), R.drawable.default_image);
        tv_goods_name.setText(goodsInfo.goodsName);
        tv_specinfo.setText(goodsInfo.specInfo);
        tv_goods_price.setText(String.format("¥%s", StringUtil.to2Decimal(goodsInfo.goodsPrice)));
        tv_goods_count.setText(String.format("x%s", goodsInfo.quantity));
        /*          当订单状态为已完成时，orderGoodsLists里的售后状态字段才有效
         * @param refundState  int     退款状态:0无退款,1申请中,2不同意,3通过
         ***/

        if (item.state == 40) {
            if (goodsInfo.refundState == null || goodsInfo.refundState == 0 || goodsInfo.refundState == 2) {
                tv_after_sales_status.setVisibility(View.GONE);
            } else if (goodsInfo.refundState == 1) {
                tv_after_sales_status.setText(mContext.getString(R.string.refund_ing));
                tv_after_sales_status.setVisibility(View.VISIBLE);
            } else if (goodsInfo.refundState == 3) {
                tv_after_sales_status.setText(mContext.getString(R.string.refund_success));
                tv_after_sales_status.setVisibility(View.VISIBLE);
            }
        } else tv_after_sales_status.setVisibility(View.GONE);

        return view;
    }

    /**
     * Holds one order row. The generated binding fills the annotated fields in the constructor.
     */
    class ViewHolder extends BaseViewHolder<OrderDto> {

        @BindView(R.id.tv_store_name)
        TextView mTvStoreName;
        @BindView(R.id.tv_order_status)
        TextView mTvOrderStatus;
        @BindView(R.id.ll_goods_root)
        LinearLayout mLlGoodsRoot;
        @BindView(R.id.tv_goods_count)
        TextView mTvGoodsCount;
        @BindView(R.id.tv_order_price)
        PriceTextView mTvOrderPrice;
        @BindView(R.id.btn_cancel_order)
        BGButton mBtnCancelOrder;
        @BindView(R.id.btn_pay)
        BGButton mBtnPay;
        @BindView(R.id.btn_check_logistics)
        BGButton mBtnCheckLogistics;
        @BindView(R.id.btn_check_evaluation)
        BGButton mBtnCheckEvaluation;
        @BindView(R.id.btn_del)
        BGButton mBtnDel;
        @BindView(R.id.btn_confirm_receipt)
        BGButton mBtnConfirmReceipt;
        @BindView(R.id.btn_evaluation)
        BGButton mBtnEvaluation;
        @BindView(R.id.ll_btn_root)
        LinearLayout mLlBtnRoot;
        @BindView(R.id.btn_toast)
        BGButton mBtnToast;
        @BindView(R.id.btn_ticket)
        BGButton btnTicket;
        @BindView(R.id.btn_confirm_payment)
        BGButton btnConfirmPayment;

        ViewHolder(View view) {
            super(view);
            // Must run before build, because build reads every bound field.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(OrderDto item, int position) {
            mTvStoreName.setText(item.storeName);
            // Removes the goods sub-rows left from the previously shown order before adding one
            // per entry. Without it, a recycled row would also list the old goods.
            mLlGoodsRoot.removeAllViews();
            for (int i = 0; i < item.orderGoodsLists.size(); i++) {
                mLlGoodsRoot.addView(getGoodsView(item.orderGoodsLists.get(i), item));
            }

            //状态： 0取消 10待付款 20待发货 30待收货 40完成 50已关闭
            mLlBtnRoot.setVisibility(View.GONE);
            // Hides the bar and every button first, so the switch below only turns on what a state
            // needs. Otherwise a recycled row would keep buttons from its last state.
            mBtnCancelOrder.setVisibility(View.GONE);
            mBtnPay.setVisibility(View.GONE);
            mBtnCheckLogistics.setVisibility(View.GONE);
            mBtnConfirmReceipt.setVisibility(View.GONE);
            mBtnEvaluation.setVisibility(View.GONE);
            mBtnCheckEvaluation.setVisibility(View.GONE);
            mBtnDel.setVisibility(View.GONE);
            mBtnToast.setVisibility(View.GONE);
            btnTicket.setVisibility(View.GONE);
            btnConfirmPayment.setVisibility(View.GONE);

            // Only the states 0, 10, 20, 30, 40 and 50 are handled. Any other value keeps the
            // previous status text and leaves all buttons hidden. State 0 sets only the label and
            // keeps the bar hidden.
            switch (item.state) {
                case 0:
                    mTvOrderStatus.setText(R.string.order_cancel);
                    break;
                case 10:
                    mTvOrderStatus.setText(R.string.paying);
                    mLlBtnRoot.setVisibility(View.VISIBLE);
                    mBtnCancelOrder.setVisibility(View.VISIBLE);
                    mBtnPay.setVisibility(View.VISIBLE);
                    break;
                case 20:
                    mTvOrderStatus.setText(R.string.payed);
                    mBtnToast.setVisibility(View.VISIBLE);
                    mLlBtnRoot.setVisibility(View.VISIBLE);
                    //待发货不能取消订单了
                    mBtnCancelOrder.setVisibility(View.GONE);
                    //提醒按钮
                    if (item.isRemind == null || item.isRemind == 0) {
                        mBtnToast.setText(R.string.toast);
                        mBtnToast.setUnClickStyle(true);
                        mBtnToast.setTextColor(mContext.getResources().getColor(R.color.main_color));
                        mBtnToast.setEnabled(true);
                    } else {
                        mBtnToast.setText(R.string.toast_before);
                        mBtnToast.setUnClickStyle(false);
                        mBtnToast.setTextColor(mContext.getResources().getColor(R.color.color_66));
                        mBtnToast.setEnabled(false);
                    }
                    break;
                case 30:
                    mLlBtnRoot.setVisibility(View.VISIBLE);
                    // deliveryType 1 is courier delivery, which shows logistics and confirm
                    // receipt. Any other value is store pickup: it shows the pickup-code button,
                    // plus the confirm-payment button only when isReachStore is 1.
                    if (item.deliveryType == 1) {
                        //快递配送
                        mTvOrderStatus.setText(R.string.order_send);
                        mBtnCheckLogistics.setVisibility(View.VISIBLE);
                        mBtnConfirmReceipt.setVisibility(View.VISIBLE);
                    } else {
                        //到店自提
                        mTvOrderStatus.setText(R.string.order_receiving);
                        btnTicket.setVisibility(View.VISIBLE);
                        //抵达门店的订单 确认到店消费
                        if (item.isReachStore!=null&&item.isReachStore==1){
                            btnConfirmPayment.setVisibility(View.VISIBLE);
                        }

                    }
                    break;
                case 40:
                    mTvOrderStatus.setText(R.string.order_ok);
                    mLlBtnRoot.setVisibility(View.VISIBLE);
                    if (item.deliveryType == 1) {
                        //快递配送
                        mBtnCheckLogistics.setVisibility(View.VISIBLE);
                    } else {
                        //到店自提
                        btnTicket.setVisibility(View.VISIBLE);
                    }
                    // evaluateState 1 shows the view-evaluation button, and any other value shows
                    // the button to write one.
                    if (item.evaluateState == 1) {
                        mBtnCheckEvaluation.setVisibility(View.VISIBLE);
                    } else {
                        mBtnEvaluation.setVisibility(View.VISIBLE);
                    }
                    break;
                case 50:
                    mTvOrderStatus.setText(R.string.order_close);
                    mLlBtnRoot.setVisibility(View.VISIBLE);
                    mBtnDel.setVisibility(View.VISIBLE);
                    break;
            }
            // For example, goodsNum 3 gives 共3件商品 总计:, and the payment next to it is formatted by
            // to2Decimal.
            mTvGoodsCount.setText(String.format("共%s件商品 总计:", item.goodsNum));
            mTvOrderPrice.setText(StringUtil.to2Decimal(item.payment));

            // The tag carries the row position to the listener, which casts it back to int. It is
            // set again on every build, so a recycled button reports its current row.
            mBtnCancelOrder.setTag(position);
            mBtnPay.setTag(position);
            mBtnCheckLogistics.setTag(position);
            mBtnConfirmReceipt.setTag(position);
            mBtnEvaluation.setTag(position);
            mBtnCheckEvaluation.setTag(position);
            mBtnDel.setTag(position);
            mBtnToast.setTag(position);
            btnTicket.setTag(position);
            btnConfirmPayment.setTag(position);

            // All ten buttons share mListener, which tells them apart only by view id.
            mBtnCancelOrder.setOnClickListener(mListener);
            mBtnPay.setOnClickListener(mListener);
            mBtnCheckLogistics.setOnClickListener(mListener);
            mBtnConfirmReceipt.setOnClickListener(mListener);
            mBtnEvaluation.setOnClickListener(mListener);
            mBtnCheckEvaluation.setOnClickListener(mListener);
            mBtnDel.setOnClickListener(mListener);
            mBtnToast.setOnClickListener(mListener);
            btnTicket.setOnClickListener(mListener);
            btnConfirmPayment.setOnClickListener(mListener);
            // Runs last, so a nonzero operateType hides the bar in every state.
            if (operateType != 0) {
                mLlBtnRoot.setVisibility(View.GONE);
            }
        }

        /**
         * Each holder has its own listener instance. The position comes from the clicked button's
         * tag, and the click is dropped when mCallBack is null.
         */
        private View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                if (mCallBack == null) return;
                switch (v.getId()) {
                    case R.id.btn_cancel_order:
                        mCallBack.onClickCancel(position);
                        break;
                    case R.id.btn_pay:
                        mCallBack.onClickPay(position);
                        break;
                    case R.id.btn_check_logistics:
                        mCallBack.onClickCheckLogistics(position);
                        break;
                    case R.id.btn_confirm_receipt:
                        mCallBack.onClickConfirmReceipt(position);
                        break;
                    case R.id.btn_evaluation:
                        mCallBack.onClickEvaluation(position);
                        break;
                    case R.id.btn_check_evaluation:
                        mCallBack.onClickCheckEvaluation(position);
                        break;
                    case R.id.btn_del:
                        mCallBack.onClickDel(position);
                        break;
                    case R.id.btn_toast:
                        mCallBack.onClickToast(position);
                        break;
                    case R.id.btn_ticket:
                        //提货码
                        mCallBack.onClickTicket(position);
                        break;
                    case R.id.btn_confirm_payment:
                        // The confirm-payment button maps to onClickPayTail.
                        mCallBack.onClickPayTail(position);
                        break;
                }
            }
        };

    }

    /**
     * Every method receives the row position that build stored in the clicked button's tag.
     */
    public interface CallBack {
        void onClickCancel(int position);

        void onClickPay(int position);

        void onClickCheckLogistics(int position);

        void onClickConfirmReceipt(int position);

        void onClickEvaluation(int position);

        void onClickCheckEvaluation(int position);

        void onClickDel(int position);

        void onClickToast(int position);

        void onClickTicket(int position);

        void onClickPayTail(int position);
    }

    /**
     * Can be called before or after rows are bound, since the listener reads mCallBack on each
     * click. Passing null turns off all button actions.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }
}
