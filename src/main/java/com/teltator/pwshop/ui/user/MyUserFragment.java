/*
 * Shows the top-level member list for one userType inside MyUserActivity. init reads "user_type",
 * sets the headers, keeps the host activity, and builds the list and its spacing before loading
 * page 1. loadPageData calls Api.USER_API.getRepresents(userType, page). On success it sends the
 * three counts to the host activity, replaces or extends mDatas, and finishes the refresh
 * indicators through onLoad.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ewhale.library.widget.SpaceItemDecoration;
import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.user.adapter.MyUserAdapter;
import com.teltator.pwshop.ui.user.dto.MyUserDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyUserFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.agent_title)
    TextView agentTitle;
    /**
     * Set in init by casting getActivity(), so this fragment may only be placed in a
     * MyUserActivity, or the cast throws ClassCastException.
     */
    private MyUserActivity myUserActivity;

    @BindView(R.id.second_title)
    TextView secondTitle;
    @BindView(R.id.three_title)
    TextView threeTitle;

    private int userType;
    private MyUserAdapter mAdapter;
    /**
     * Created in init, so loadPageData must not run before init.
     */
    private List<MyUserDto.DistMembersBean> mDatas;


    public static MyUserFragment getInstance(int userType) {
        MyUserFragment label = new MyUserFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_type", userType);
        label.setArguments(bundle);
        return label;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_my_user_detail;
    }

    @Override
    protected void firstInit(Bundle bundle) {
    }

    /**
     * A page value of 1 clears mDatas before new rows are added; any other page appends.
     */
    public void loadPageData(int page) {
        Api.USER_API.getRepresents(userType, page)
                .enqueue(new CallBack<MyUserDto>() {
                    @Override
                    public void success(MyUserDto myUserDto) {
                        if (page == 1) {
                            mDatas.clear();
                        }
                        // The counts are passed on for every successful page, even when the member
                        // list is null.
                        myUserActivity.updateNumLabel(myUserDto.firstCount, myUserDto.secondCount, myUserDto.thirdCount);
                        // A null list leaves the rows unchanged, and onLoad receives 0, which
                        // marks no more data.
                        if (myUserDto.distMembers != null) {

                            mDatas.addAll(myUserDto.distMembers);
                            mAdapter.notifyDataSetChanged();
                        }
                        onLoad(myUserDto.distMembers == null ? 0 : myUserDto.distMembers.size());
                    }

                    @Override
                    public void fail(int code, String msg) {
                        showErrorMsg(code, msg);
                    }
                });
    }

    @Override
    protected void init(Bundle bundle) {
        // Reads the fragment arguments directly rather than the bundle parameter.
        userType = getArguments().getInt("user_type");
        // Only type 3 also renames the second and third columns; types 1 and 2 keep the layout's
        // text there.
        if (userType == 1) {
            agentTitle.setText(R.string.high_dist_level);
        } else if (userType == 2) {
            agentTitle.setText(R.string.dist_level);
        } else if (userType == 3) {
            agentTitle.setText(R.string.high_user_level);
            threeTitle.setText(R.string.show_order_list);
            secondTitle.setText(R.string.total_money);
        }
        myUserActivity = (MyUserActivity) getActivity();
        mDatas = new ArrayList<>();
        mAdapter = new MyUserAdapter(mDatas, userType);
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                //跳转到详情
                Bundle bundle1 = new Bundle();
                // Opens the detail screen for the tapped row's memberId, passing this list's own
                // userType and isLower 1.
                bundle1.putInt("isLower", 1);
                bundle1.putInt("userType",userType);
                bundle1.putString("memberId", mDatas.get(position).memberId);
                startActivity(bundle1, MyUserDetailActivity.class);
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(mContext));
        int space = getResources().getDimensionPixelOffset(R.dimen.px30dp);
        int spaceL = getResources().getDimensionPixelOffset(R.dimen.px26dp);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(spaceL, space, spaceL, space, false);
        rvMain.addItemDecoration(spaceItemDecoration);
        rvMain.setAdapter(mAdapter);
        loadPageData(1);
    }

    /**
     * Same rule as the other lists: fewer than 10 rows sets noMoreData on SmartRefreshLayout after
     * a 2000 ms delay.
     */
    protected void onLoad(int size) {
        if (refreshLayout == null) return;
        // 处理加载结束
        refreshLayout.finishRefresh(true);
        if (size < 10) {
            refreshLayout.finishLoadMore(2000, true, true);
        } else {
            refreshLayout.finishLoadMore(2000, true, false);
        }
    }
}
