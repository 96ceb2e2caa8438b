/*
 * Shows the user's sharing summary: a count, an amount and a ranked list, all taken from one
 * Api.USER_API.myVisible call made in init. Refresh and load-more are switched off, so that call
 * is the only one the screen makes. Tapping a row opens that row's order in OrderDetailsActivity,
 * and the two header areas open MyVisiteUserActivity and MyVisiteRewardActivity.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.widget.recyclerview.Divider;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.order.OrderDetailsActivity;
import com.teltator.pwshop.ui.user.adapter.MyVisibleAdapter;
import com.teltator.pwshop.ui.user.dto.MyVisibleDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyVisibleActivity extends BaseActivity {

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ren_num)
    TextView renNum;
    @BindView(R.id.money_num)
    TextView moneyNum;
    MyVisibleAdapter myVisibleAdapter;
    /**
     * Filled once, by the myVisible success handler; the adapter and the row click both index into
     * it.
     */
    List<MyVisibleDto.ShareRankListBean> data = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_my_visible;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(R.string.my_visible);
        // With both gestures off, the list is never reloaded or paged while the screen is open.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        myVisibleAdapter = new MyVisibleAdapter(data);
        myVisibleAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Looks up the order id by the tapped position in data.
                OrderDetailsActivity.open(mContext, data.get(position).orderId,1);
            }
        });
        rvMain.setAdapter(myVisibleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setHasFixedSize(true);
        rvMain.addItemDecoration(new Divider(mContext));
        Api.USER_API.myVisible().enqueue(new CallBack<MyVisibleDto>() {
            @Override
            public void success(MyVisibleDto response) {
                // Appending "" turns the value into a String, so setText shows it as text instead
                // of treating an int as a string resource id.
                renNum.setText(response.distCount + "");
                moneyNum.setText(response.distAmount + "");
                // shareRankList must not be null, because ArrayList.addAll throws
                // NullPointerException on a null collection.
                data.addAll(response.shareRankList);
                myVisibleAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Both header areas share one handler, which tells them apart by view id.
     */
    @OnClick({R.id.ll_ren, R.id.ll_money})
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_ren) {
            startActivity(null, MyVisiteUserActivity.class);
        } else if (view.getId() == R.id.ll_money) {
            startActivity(null, MyVisiteRewardActivity.class);
        }
    }
}
