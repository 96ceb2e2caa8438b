/*
 * Payment-complete screen reached from the checkout screen's open call with the paid order's DTO.
 * init shows the paid amount and sets up a two-column goods grid, then requests recommended goods
 * from the home API. The callback copies the result into goodsDatas, which the adapter shares,
 * before refreshing it. onLoad then closes the refresh and load-more indicators. Two buttons lead
 * home or to the order list.
 */
package com.teltator.pwshop.ui.cart;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.widget.GridSpacingItemDecoration;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.category.adapter.GoodsAdapter;
import com.teltator.pwshop.ui.order.MyOrderActivity;
import com.teltator.pwshop.ui.order.dto.SubmitOrderDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//支付成功
public class PaymentSuccessfulActivity extends BaseActivity {
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.rv_main)
    RecyclerView mRvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private GoodsAdapter mGoodsAdapter;

    @OnClick({R.id.btn_back_home, R.id.btn_check_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back_home:
                startActivity(new Bundle(), MainActivity.class);
                break;
            case R.id.btn_check_order:
                // The value 20 is passed as given to MyOrderActivity.open.
                MyOrderActivity.open(mContext, 20);
                break;
        }
    }

    SubmitOrderDto response;

    @Override
    protected int getViewId() {
        return R.layout.activity_payment_successful;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // init reads response.totalAmount without a null check, so open must be used to start this
        // screen.
        response = (SubmitOrderDto) bundle.getSerializable("orderDto");
    }

    public static void open(BaseActivity activity, SubmitOrderDto orderDto) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderDto", orderDto);
        activity.startActivity(bundle, PaymentSuccessfulActivity.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(R.string.payment_successful);
        // totalAmount is shown as received, with no decimal formatting, unlike the balance line on
        // the checkout screen.
        mTvAmount.setText(String.format("实付 ¥%s", response.totalAmount));
        mRvMain.setLayoutManager(new GridLayoutManager(mContext, 2));
        int decoretion = mContext.getResources().getDimensionPixelOffset(R.dimen.px20dp);
        mRvMain.addItemDecoration(new GridSpacingItemDecoration(2, decoretion, true));
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The full screen width in pixels is given to the adapter, which receives the same
        // goodsDatas list that the callback fills later.
        int screenWidth = dm.widthPixels;
        mGoodsAdapter = new GoodsAdapter(mContext, goodsDatas, screenWidth);
        mRvMain.setAdapter(mGoodsAdapter);
        getHomeRecommendGoods();
    }

    /**
     * pageNumber is never changed in this class, so every successful load clears goodsDatas and
     * replaces its contents.
     */
    private Integer pageNumber = 1;
    List<GoodsDto> goodsDatas = new ArrayList<>();

    //获取首页推荐产品
    private void getHomeRecommendGoods() {
        Api.HOME_API.topics(pageNumber).enqueue(new CallBack<List<GoodsDto>>() {
            @Override
            public void success(List<GoodsDto> response) {
                if (pageNumber == 1) {
                    goodsDatas.clear();
                }
                // The new items are added before the adapter is notified, so the grid redraws with
                // the full list in one pass.
                goodsDatas.addAll(response);
                dismissLoading();
                onLoad(response.size());
                mGoodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                showToast(code, message, LoginActivity.class);
                // A failed load counts as zero items, so onLoad marks that no more data follows.
                onLoad(0);
            }
        });
    }

    protected void onLoad(int size) {
        // Returns early when the refresh layout is not bound, such as after the views are
        // released.
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishRefresh(true);
        // A page of fewer than ten items means the end is reached: 7 items pass true as the last
        // argument to finishLoadMore, while 10 or more pass false.
        if (size < 10) {
            mRefreshLayout.finishLoadMore(2000, false, true);//传入false表示加载失败
        } else {
            mRefreshLayout.finishLoadMore(2000, false, false);//传入false表示加载失败
        }
    }
}
