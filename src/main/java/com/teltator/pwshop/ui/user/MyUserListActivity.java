/*
 * Activity that lists the sub-members of one memberId, page by page. open() packs "user_type" and
 * "memberId", and onGetBundle reads them before init uses userType. Every request calls
 * getRepreDetail with isLower fixed at 0 and vipState fixed at 2, so only memberId and the page
 * change. Paging follows a shared-counter rule: refresh sets pageNumber to 1, load-more raises it,
 * and a failure lowers it again. onLoad ends the indicators and stops load-more after a short
 * page.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.widget.recyclerview.Divider;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.user.adapter.MyUserAdapter;
import com.teltator.pwshop.ui.user.dto.MyUserDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyUserListActivity extends BaseActivity {
    MyUserAdapter myUserAdapter;
    private String memberId;
    /**
     * Stays null until onGetBundle runs; the comparisons in init unbox it, so init needs
     * onGetBundle to have set it first.
     */
    private Integer userType;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.agent_title)
    TextView agentTitle;
    @BindView(R.id.three_title)
    TextView threeTitle;
    @BindView(R.id.second_title)
    TextView secondTitle;
    /**
     * Shared by the adapter and the click listener, so a row position indexes into it directly.
     */
    List<MyUserDto.DistMembersBean> data = new ArrayList<>();
    private Integer pageNumber = 1;

    /**
     * Starts this activity through the given BaseActivity with the two extras that onGetBundle
     * reads back.
     */
    public static void open(BaseActivity activity, int userType, String memberId) {
        Bundle bundle1 = new Bundle();
        bundle1.putInt("user_type", userType);
        bundle1.putString("memberId", memberId);
        activity.startActivity(bundle1, MyUserListActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_user_detail;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        memberId = bundle.getString("memberId");
        // A bundle without "user_type" gives 0, so no title branch in init matches.
        userType = bundle.getInt("user_type");
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(R.string.my_user);
        if (userType == 1) {
            agentTitle.setText(R.string.high_dist_level);
        } else if (userType == 2) {
            agentTitle.setText(R.string.dist_level);
        } else if (userType == 3) {
            agentTitle.setText(R.string.high_user_level);
        }
        // Both callbacks only change pageNumber and then call loadPage, which decides from
        // pageNumber whether to clear.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNumber++;
                loadPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadPage();
            }
        });
        // The adapter mode does not match userType here: type 3 builds the adapter in mode 2 with
        // no click handler, and every other type uses mode 3 with a tap that opens the detail
        // screen.
        if (userType == 3) {
            threeTitle.setText(R.string.show_order_list);
            secondTitle.setText(R.string.total_money);
            myUserAdapter = new MyUserAdapter(data, 2);
        } else {
            myUserAdapter = new MyUserAdapter(data, 3);
            myUserAdapter.setOnItemClickListener(new OnItemListener() {
                @Override
                public void onItem(View view, int position) {
                    //跳转到详情
                    MyUserDto.DistMembersBean label = data.get(position);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("isLower", 1);
                    bundle1.putInt("userType", userType);
                    bundle1.putString("memberId", label.memberId);
                    startActivity(bundle1, MyUserDetailActivity.class);
                }
            });
        }
        rvMain.setAdapter(myUserAdapter);
        rvMain.addItemDecoration(new Divider(mContext));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setHasFixedSize(true);
        loadPage();
    }

    /**
     * 加载页面
     */
    private void loadPage() {
        // isLower and vipState are fixed at 0 and 2, so only memberId and pageNumber vary between
        // requests.
        Api.USER_API.getRepreDetail(memberId, 0, pageNumber, 2)
                .enqueue(new CallBack<List<MyUserDto.DistMembersBean>>() {
                    @Override
                    public void success(List<MyUserDto.DistMembersBean> response) {
                        // Page 1 replaces the rows and later pages append.
                        if (pageNumber == 1) {
                            data.clear();
                        }
                        data.addAll(response);
                        myUserAdapter.notifyDataSetChanged();
                        onLoad(response.size());
                    }

                    @Override
                    public void fail(int code, String msg) {
                        showToast(msg);
                        // Steps back after a failed load-more so that the next attempt asks for
                        // the same page again; page 1 stays at 1.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        // Once the bindings are cleared the toast still shows, but the indicators
                        // are skipped.
                        if (refreshLayout == null) return;
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Fewer than 10 rows, for example 4, finishes load-more after a 2000 ms delay with noMoreData
     * set; a full page of 10 leaves load-more enabled.
     */
    public void onLoad(int size) {
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        if (size < 10) {
            refreshLayout.finishLoadMore(2000, true, true);
        } else {
            refreshLayout.finishLoadMore(2000, true, false);
        }
    }
}
