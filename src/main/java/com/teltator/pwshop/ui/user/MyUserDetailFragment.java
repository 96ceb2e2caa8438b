/*
 * Shows one member's paged list of sub-members in a fragment, fetched through
 * Api.USER_API.getRepreDetail. getInstance packs the arguments, and init reads them back. init
 * then sets the column titles for userType, picks vipState, wires pull-to-refresh and load-more,
 * builds the adapter and starts the first load. pageNumber is the shared paging state: refresh
 * resets it to 1, load-more raises it, and a failed request lowers it again. onLoad ends the
 * indicators and turns off load-more once a page comes back short.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseFragment;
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

public class MyUserDetailFragment extends BaseFragment {
    /**
     * Reads from data, the list that loadPage fills; it is built in init before the first loadPage
     * call.
     */
    MyUserAdapter myUserAdapter;
    private String memberId;
    /**
     * Passed unchanged as the second argument of getRepreDetail.
     */
    private Integer isLower;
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
     * Backing list shared by the adapter and the click listener, so a row position indexes
     * straight into it.
     */
    List<MyUserDto.DistMembersBean> data = new ArrayList<>();
    /**
     * One-based page counter; loadPage's success handler treats 1 as "replace the list".
     */
    private Integer pageNumber = 1;
    /**
     * Last argument of getRepreDetail; init always overwrites it, with 1 for userType 3 and 2 for
     * every other type.
     */
    private Integer vipState = 2;

    /**
     * Stores the values under "user_type", "isLower" and "memberId", the keys init reads; isLower
     * must not be null, because putInt unboxes it and would throw NullPointerException.
     */
    public static MyUserDetailFragment getInstance(int userType, Integer isLower, String memberId) {
        MyUserDetailFragment myUserDetailFragment = new MyUserDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_type", userType);
        bundle.putInt("isLower", isLower);
        bundle.putString("memberId", memberId);
        myUserDetailFragment.setArguments(bundle);
        return myUserDetailFragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_user_detail;
    }

    @Override
    protected void firstInit(Bundle bundle) {
    }

    @Override
    protected void init(Bundle bundle) {
        memberId = bundle.getString("memberId");
        // A missing "isLower" key gives 0; a missing "user_type" gives 0, which matches none of
        // the title branches below, so the layout's own text stays.
        isLower = bundle.getInt("isLower", 0);
        userType = bundle.getInt("user_type");

        if (userType == 1) {
            agentTitle.setText(R.string.high_dist_level);
        } else if (userType == 2) {
            agentTitle.setText(R.string.dist_level);
        } else if (userType == 3) {
            agentTitle.setText(R.string.high_user_level);
        }
        // Both callbacks only change pageNumber and reuse loadPage, so one response handler serves
        // refresh and load-more.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; for example, after page 1 a load-more asks for page
                // 2, and if that fails, fail sets it back to 1.
                pageNumber++;
                loadPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNumber = 1;
                loadPage();
            }
        });
        // Both branches build the same adapter; they differ only in the header texts and in the
        // vipState sent to the server.
        if (userType == 3) {
            myUserAdapter = new MyUserAdapter(data, userType);
            threeTitle.setText(R.string.show_order_list);
            secondTitle.setText(R.string.total_money);
            vipState = 1;
        } else {
            myUserAdapter = new MyUserAdapter(data, userType);
            threeTitle.setText(R.string.sub_num);
            vipState = 2;
        }
        myUserAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // Rows of type 3 are not clickable; every other type opens the tapped member's own
                // detail screen.
                if (userType == 3) return;
                //跳转到详情
                MyUserDto.DistMembersBean label = data.get(position);
                Bundle bundle1 = new Bundle();
                // The next level is always opened with isLower 1 and userType 2, whatever this
                // screen's type is.
                bundle1.putInt("isLower", 1);
                bundle1.putInt("userType",2);
                bundle1.putString("memberId", label.memberId);
                startActivity(bundle1, MyUserDetailActivity.class);
            }
        });
        rvMain.setAdapter(myUserAdapter);
        rvMain.addItemDecoration(new Divider(mContext));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setHasFixedSize(true);
        // First load, with pageNumber still 1.
        loadPage();
    }

    /**
     * 加载页面
     */
    private void loadPage() {
        Api.USER_API.getRepreDetail(memberId, isLower, pageNumber, vipState)
                .enqueue(new CallBack<List<MyUserDto.DistMembersBean>>() {
                    @Override
                    public void success(List<MyUserDto.DistMembersBean> response) {
                        // Page 1 replaces the list and later pages append; for example, a refresh
                        // after three pages of 10 clears those 30 rows first.
                        if (pageNumber == 1) {
                            data.clear();
                        }
                        data.addAll(response);
                        myUserAdapter.notifyDataSetChanged();
                        onLoad(response.size());
                    }

                    @Override
                    public void fail(int code, String msg) {
                        // A failed load more steps pageNumber back so the same page is asked for
                        // again, and both indicators are finished.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        // refreshLayout is set to null when the view bindings are cleared, so a
                        // response that arrives after that only shows the toast.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                            refreshLayout.finishLoadMore(false);
                        }
                        showToast(msg);
                    }
                });
    }

    /**
     * Uses SmartRefreshLayout's finishLoadMore(delay in ms, success, noMoreData). A page of fewer
     * than 10 rows, say 7, marks the end so load-more stops firing; exactly 10 keeps it enabled.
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
