/*
 * Shows a paged list of orders for one order type and member, and carries out the per-row actions
 * the adapter reports: cancel, confirm receipt, delete, pay, pay the tail, remind, and opening
 * logistics, evaluation, ticket and detail screens. init wires the list, pull-to-refresh and three
 * confirmation dialogs, and firstInit then loads the first page. getOrderList fetches a page
 * chosen by pPageNumber, which refresh, load-more, filterDate and confirm receipt set before
 * calling it. mDatas is the very list the adapter draws from, so each action edits it in place and
 * then calls notifyDataSetChanged. Dialog actions learn their row from the position stored with
 * setTag just before show.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ewhale.library.widget.SpaceItemDecoration;
import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.dialog.HintDialog;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.http.JsonUtil;
import com.library.utils.StringUtil;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dialog.ShareDialog;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.PaymentOrderActivity;
import com.teltator.pwshop.ui.order.adapter.MyOrderAdapter;
import com.teltator.pwshop.ui.order.dto.OrderDto;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrderFragment extends BaseFragment {


    @BindView(R.id.tipLayout)
    TipLayout mTipLayout;

    @BindView(R.id.rv_main)
    RecyclerView mRvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private MyOrderAdapter mAdapter;//适配器
    /**
     * The same list instance is handed to the adapter, so adding or removing here and then
     * notifying redraws the rows.
     */
    private List<OrderDto> mDatas;//数据源
    /**
     * getInstance writes the order type under this key and init reads it back with the same key.
     */
    private static final String EXTAR_KEY_ORDER_TYPE = "orderType";
    /**
     * Sent with every list request; cancel and confirm receipt also branch on it: 0 keeps a
     * cancelled row, and -1 reloads the list after receipt.
     */
    private int mOrderType;//订单状态
    private int operateType;
    private String memberId;//用户ID
    /**
     * Each dialog's tag holds the row position, set by the adapter callback right before show and
     * read back when the right button is pressed.
     */
    private HintDialog mCancelOrderDialog, mConfirmOrderDialog, mDeleteDialog;
    private ShareDialog mShareDialog;

    /**
     * putInt unboxes operateType, so a null operateType throws here.
     */
    public static MyOrderFragment getInstance(int orderType, String memberId, Integer operateType) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTAR_KEY_ORDER_TYPE, orderType);
        bundle.putInt("operateType", operateType);
        bundle.putString("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {
        // Loads the first page with no date range, because pPageNumber starts at 1.
        getOrderList(null, null);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_order;
    }

    /**
     * This 1-based page index is shared by every getOrderList call: it moves before a request and
     * is stepped back in fail.
     */
    private Integer pPageNumber = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Reads the values under the keys getInstance writes; a missing int comes back as 0.
        mOrderType = savedInstanceState.getInt(EXTAR_KEY_ORDER_TYPE, 0);
        operateType = savedInstanceState.getInt("operateType", 0);
        memberId = savedInstanceState.getString("memberId");
        mDatas = new ArrayList<>();
        mAdapter = new MyOrderAdapter(mContext, mDatas, operateType);
        mRvMain.setLayoutManager(new LinearLayoutManager(mContext));

        int paddingSpaceVertical = getResources().getDimensionPixelOffset(R.dimen.px20dp);
        mRvMain.addItemDecoration(new SpaceItemDecoration(0, paddingSpaceVertical, 0,
                paddingSpaceVertical, false));
        mRvMain.setAdapter(mAdapter);


        // The loading view is dismissed by getOrderList's success or fail.
        showLoading();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // success appends the next page, since only page 1 clears the list.
                pPageNumber++;
                getOrderList(null, null);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes success clear the list before adding rows, so a refresh replaces
                // rather than appends.
                pPageNumber = 1;
                getOrderList(null, null);
            }
        });
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                OrderDetailsActivity.open(mContext, mDatas.get(position).orderId, operateType);
            }
        });

        mCancelOrderDialog = new HintDialog(mContext, getString(R.string.cancel), "确定取消订单吗？",
                getString(R.string.cancel), getString(R.string.ok));
        mCancelOrderDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                // The tag comes back as Object and is cast to the int position the adapter
                // supplied.
                int position = (int) mCancelOrderDialog.getTag();
                OrderDto item = mDatas.get(position);
                cancel(item.orderId, (int) mCancelOrderDialog.getTag());
            }
        });

        mConfirmOrderDialog = new HintDialog(mContext, "确认收货", "如确定已收到货，请确认收货，如未收到货，请谨慎确认。",
                "取消", "确定");
        mConfirmOrderDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                int position = (int) mConfirmOrderDialog.getTag();
                OrderDto item = mDatas.get(position);
                orderFinish(item.orderId, (int) mConfirmOrderDialog.getTag());

            }
        });

        mDeleteDialog = new HintDialog(mContext, "删除订单", "确定删除订单？",
                "取消", "确定");
        mDeleteDialog.setCallback(new HintDialog.Callback() {
            @Override
            public void onClickConfirm() {

            }

            @Override
            public void onClickLeftBtn() {

            }

            @Override
            public void onClickRightBtn() {
                int position = (int) mDeleteDialog.getTag();
                OrderDto item = mDatas.get(position);
                delete(item.orderId, position);
            }
        });


        mAdapter.setCallBack(new MyOrderAdapter.CallBack() {
            @Override
            public void onClickCancel(int position) {
                mCancelOrderDialog.setTag(position);
                mCancelOrderDialog.show();
            }

            @Override
            public void onClickPay(int position) {
                // Pay and tail pay differ only in the serial number and the payType sent to
                // toPayment: 1 here, 2 in onClickPayTail.
                forward(mDatas.get(position).paySn, mDatas.get(position).orderType, 1);
            }


            @Override
            public void onClickCheckLogistics(int position) {
                // Without a shipping code no logistics screen opens, only a toast.
                if (StringUtil.isEmpty(mDatas.get(position).shippingCode)) {
                    showToast(R.string.no_shipping_data);
                    return;
                }
                CheckLogisticsActivity.open(mContext, mDatas.get(position).orderId, mDatas.get(position).shippingCode, mDatas.get(position).expressCode);
            }

            @Override
            public void onClickConfirmReceipt(int position) {
                mConfirmOrderDialog.setTag(position);
                mConfirmOrderDialog.show();
            }

            @Override
            public void onClickEvaluation(int position) {
                List<OrderDto.OrderGoodsListsBean> orderGoodsLists = mDatas.get(position).orderGoodsLists;
                // The goods list is passed to the evaluation screen as a JSON string.
                PublishEvaluationActivity.open(mContext, JsonUtil.toJson(orderGoodsLists), mDatas.get(position).orderId);
            }

            @Override
            public void onClickCheckEvaluation(int position) {
                CheckEvaluationActivity.open(mContext, null, mDatas.get(position).orderId);
            }

            @Override
            public void onClickDel(int position) {
                mDeleteDialog.setTag(position);
                mDeleteDialog.show();
            }

            @Override
            public void onClickToast(int position) {
                remind(mDatas.get(position));
            }

            @Override
            public void onClickTicket(int position) {
                TicketActivity.open(mContext, mDatas.get(position).orderId, Long.valueOf(mDatas.get(position).storeId));
            }

            @Override
            public void onClickPayTail(int position) {
                forward(mDatas.get(position).tailPaySn, mDatas.get(position).orderType, 2);
            }
        });
    }

    /**
     * Starts again at page 1, so the filtered rows replace the list.
     */
    public void filterDate(String beginTime, String endTime) {
        pPageNumber = 1;
        getOrderList(beginTime, endTime);
    }

    /**
     * 获取订单
     */
    private void getOrderList(String beginTime, String endTime) {
        Api.ORDER_API.getOrderList(pPageNumber, mOrderType, beginTime, endTime, memberId).enqueue(
                new CallBack<List<OrderDto>>() {
                    @Override
                    public void success(List<OrderDto> response) {
                        // Only page 1 clears first, so later pages extend the list already shown.
                        if (pPageNumber == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(response);
                        mAdapter.notifyDataSetChanged();
                        dismissLoading();
                        // The size of this page, not of the whole list, decides whether more pages
                        // are offered.
                        onLoad(response.size());
                        // The empty view shows only when the whole list is empty, so an empty
                        // later page keeps the earlier rows visible.
                        if (mDatas.size() == 0) {
                            showDataEmptyView();
                        } else {
                            showContent();
                        }

                    }

                    @Override
                    public void fail(int errCode, String message) {
                        dismissLoading();
                        // Undoes the increment from onLoadMore so the same page is asked for
                        // again. For example, a failed load of page 3 sets the index back to 2,
                        // and the next load-more requests 3 again; page 1 stays 1.
                        if (pPageNumber > 1) {
                            pPageNumber--;
                        }
                        // unbind sets this field to null, so the check covers a reply that arrives
                        // after the views are unbound.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh(false);
                            mRefreshLayout.finishLoadMore(false);
                        }
                        mContext.showStatusMsg(errCode, message, LoginActivity.class);
                        if (mDatas.size() == 0) {
                            showDataEmptyView();
                        } else {
                            showContent();
                        }
                    }
                });
    }

    /**
     * 取消订单
     */
    private void cancel(String orderId, final int position) {
        showLoading();
        Api.ORDER_API.cancelOrder(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                // With order type 0 the row stays and shows state 0; with any other type it is
                // removed from the list.
                if (mOrderType == 0) {
                    mDatas.get(position).state = 0;
                } else {
                    mDatas.remove(position);
                }
                mAdapter.notifyDataSetChanged();
                dismissLoading();
            }

            @Override
            public void fail(int errCode, String message) {
                dismissLoading();
                mContext.showStatusMsg(errCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * 删除订单
     */
    private void delete(String orderId, final int position) {
        showLoading();
        Api.ORDER_API.deleteOrder(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                // Removes the row at the position captured when the dialog was confirmed.
                mDatas.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int errCode, String message) {
                dismissLoading();
                mContext.showStatusMsg(errCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * 设置支付数据
     */
    private void forward(String paySn, final Integer orderType, Integer payType) {
        showLoading();
        Api.ORDER_API.toPayment(paySn, payType).enqueue(new CallBack<SubmitOrderDto>() {
            @Override
            public void success(SubmitOrderDto response) {
                dismissLoading();
                // The payment screen gets the server's payment data, the row's order type, a 0 and
                // the same payType.
                PaymentOrderActivity.open(mContext, response, orderType, 0, payType);
            }

            @Override
            public void fail(int errCode, String message) {
                dismissLoading();
                showToast(errCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * 确认收货
     */
    private void orderFinish(String orderId, final int position) {
        showLoading();
        Api.ORDER_API.finish(orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                showToast(R.string.receive_success);
                // Type -1 reloads from page 1 so the row's new state comes from the server; other
                // types just drop the row. notifyDataSetChanged still runs at once, before that
                // reload replies.
                if (-1 == mOrderType) {
                    pPageNumber = 1;
                    getOrderList(null, null);
                } else {
                    mDatas.remove(position);
                }
                mAdapter.notifyDataSetChanged();
                dismissLoading();
            }

            @Override
            public void fail(int errCode, String message) {
                dismissLoading();
                mContext.showStatusMsg(errCode, message, LoginActivity.class);
            }
        });
    }

    /**
     * 催单
     */
    private void remind(final OrderDto orderDto) {
        showLoading();
        Api.ORDER_API.orderRemind(orderDto.orderId).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                // orderDto is an element of mDatas, so changing it here is enough for the redraw
                // to show it as reminded.
                orderDto.isRemind = 1;
                mAdapter.notifyDataSetChanged();
                dismissLoading();
            }

            @Override
            public void fail(int errCode, String message) {
                dismissLoading();
                mContext.showStatusMsg(errCode, message, LoginActivity.class);
            }
        });
    }


    /**
     * Ends the refresh, then ends load-more after a 2000 ms delay; a page under 10 rows also marks
     * that there is no more data. For example, 7 rows disable further loading, while 10 rows keep
     * it on, and an empty next page then ends it.
     */
    protected void onLoad(int size) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh(true);
        if (size < 10) {
            mRefreshLayout.finishLoadMore(2000, true, true);
        } else {
            mRefreshLayout.finishLoadMore(2000, true, false);
        }
    }

    /**
     * Marks the first order whose id matches as invoiced and stops there; with no match nothing
     * changes or redraws.
     */
    public void refreshInvoice(String orderId, Long invoiceId) {
        for (OrderDto dto : mDatas) {
            if (dto.orderId.equals(orderId)) {
                dto.isInvoice = 1;
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
