/*
 * Paged list of balance bill entries, with a drop-down filter for all, income or expenditure. The
 * "type" extra picks the wallet: 2 sends walletType 1, and anything else sends 0. balanceList
 * sends page, opType and walletType. Page 1 replaces the shared list, while later pages append to
 * it. onLoad then finishes the refresh and marks the end of data when a page has fewer than 10
 * entries. Tapping the title row toggles the radio menu and its dimmed background and flips the
 * arrow. Choosing a filter resets page to 1 and reloads.
 */
package com.teltator.pwshop.ui.balance;

import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.balance.adapter.BalanceBillAdapter;
import com.teltator.pwshop.ui.balance.dto.BillListDto;
import com.teltator.pwshop.ui.balance.dto.BillListList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;


public class BalanceBillActivity extends BaseActivity {

    @BindView(R.id.tipLayout)
    TipLayout mTipLayout;
    @BindView(R.id.rv_main)
    RecyclerView mRvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private BalanceBillAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so changing it and then calling
     * notifyDataSetChanged updates what is shown.
     */
    List<BillListList> datas = new ArrayList<>();
    /**
     * One-based page number; load-more increments it before requesting.
     */
    private Integer page = 1;
    /**
     * null requests every entry, 1 requests income and 2 requests expenditure, matching the titles
     * set in onViewClicked.
     */
    private Integer opType = null;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.iv_all_arrow)
    ImageView mIvAllArrow;
    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rg_type)
    RadioGroup mRgType;
    private Integer type;


    @Override
    protected boolean isUseBaseTitleBar() {
        // Opts out of the base class title bar; this layout supplies its own title row and arrow.
        return false;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_balance_bill;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        type = bundle.getInt("type", 1);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new BalanceBillAdapter(datas);
        mRvMain.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMain.setAdapter(mAdapter);

        // The first page loads immediately with the default filter.
        balanceList();

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request is sent; a failed request closes the screen
                // rather than rolling it back.
                page++;
                balanceList();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, which makes the success handler clear the
                // list.
                page = 1;
                balanceList();
            }
        });
    }

    private void balanceList() {
        showLoading();
        // Example: type 1 (the default) sends walletType 0; type 2 sends 1.
        Integer walletType = 0;
        if(type == 2){
            walletType = 1;
        }
        Api.USER_API.balanceList(page, opType, walletType).enqueue(new CallBack<BillListDto>() {
            @Override
            public void success(BillListDto dto) {
                dismissLoading();
                // Example: after two full pages the list holds 20 entries; a refresh asks for page
                // 1, clears the list, and leaves 10.
                if (page == 1) {
                    datas.clear();
                }
                datas.addAll(dto.userWalletLogListResult);

                mAdapter.notifyDataSetChanged();
                // The size of this page alone decides whether more pages are offered.
                onLoad(dto.userWalletLogListResult.size());
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
                // Any failure shows a toast and closes the screen.
                finish();
            }
        });
    }

    @OnClick({R.id.ll_title, R.id.rb_all, R.id.rb_income, R.id.rb_expenditure, R.id.view_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_title:
                // The title tap only opens or closes the menu.
                visibleOrGoneSelectTypeView();
                break;
            case R.id.rb_all:
                // Each filter choice closes the menu, then resets to page 1 so the reload replaces
                // the list instead of appending.
                visibleOrGoneSelectTypeView();
                opType = null;
                page = 1;
                mTvTitle.setText(R.string.all_order);
                balanceList();
                break;
            case R.id.rb_income:
                visibleOrGoneSelectTypeView();
                opType = 1;
                page = 1;
                mTvTitle.setText(R.string.income);
                balanceList();
                break;
            case R.id.rb_expenditure:
                visibleOrGoneSelectTypeView();
                opType = 2;
                page = 1;
                mTvTitle.setText(R.string.expenditure);
                balanceList();
                break;
            case R.id.view_bg:
                // Tapping the dimmed background closes the menu without changing the filter.
                visibleOrGoneSelectTypeView();
                break;
            default:
                break;
        }
    }


    private void visibleOrGoneSelectTypeView() {
        // True when the menu is open; the arrow then turns back, and the menu and background are
        // hidden.
        boolean isRotated = mRgType.getVisibility() == View.VISIBLE;
        rotateArrow(mIvAllArrow, isRotated);
        mRgType.setVisibility(isRotated ? View.GONE : View.VISIBLE);
        mViewBg.setVisibility(isRotated ? View.GONE : View.VISIBLE);
    }

    private void rotateArrow(ImageView imageView, boolean isRotation) {
        // The pivot is the image centre, so the arrow turns in place.
        float x = imageView.getWidth() / 2f;
        float y = imageView.getHeight() / 2f;
        // An open menu animates 180 to 0 degrees and a closed one 0 to 180; setFillAfter keeps the
        // final angle after the 200 ms run.
        float fromDegrees = 180f;
        float toDegrees = 0f;
        if (!isRotation) {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, x, y);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
        imageView.setTag(!isRotation);
    }

    public void onLoad(int count) {
        // The view may already be unbound when a late response arrives, so the layout can be null
        // here.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        // Example: 7 entries finish load-more with no-more-data set, and further loading stops; 10
        // entries leave loading enabled.
        if (count < 10) {
            mRefreshLayout.finishLoadMore(2000, true, true);
        } else {
            mRefreshLayout.finishLoadMore(2000, true, false);
        }
    }

}
