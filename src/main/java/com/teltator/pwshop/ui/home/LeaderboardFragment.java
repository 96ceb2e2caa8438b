/*
 * Shows a paged list of ranked goods on top of BaseListFragment. getAdapter reads an optional
 * category from the arguments, then creates the goods list and a RankGoodsAdapter that share that
 * list, and opens goods details when an item is tapped. loadPageData fetches one page of listRank
 * for classId, replacing the list on page 1 and appending otherwise. loadPageData uses the list
 * and adapter made in getAdapter, so getAdapter must run first.
 */
package com.teltator.pwshop.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.home.adapter.RankGoodsAdapter;
import com.teltator.pwshop.ui.home.dto.RankDto;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardFragment extends BaseListFragment {
    private List<GoodsDto> mRecommendGoodsList;
    private RankGoodsAdapter homeGoodsAdapter;
    private String classId;

    @Override
    public void loadPageData(final int pageNum) {
        // A null classId requests the ranking without a category filter.
        Api.ATI_API.listRank(pageNum, classId).enqueue(new CallBack<RankDto>() {
            @Override
            public void success(RankDto data) {
                // Page 1 replaces earlier results, so a refresh does not duplicate goods.
                if (pageNum == 1) {
                    mRecommendGoodsList.clear();
                }
                mRecommendGoodsList.addAll(data.goods);
                homeGoodsAdapter.notifyDataSetChanged();
                // Reports how many goods this page returned, so the base class can decide whether
                // more pages exist.
                onLoad(data.goods.size());
            }

            @Override
            public void fail(int code, String msg) {
                // Reports -1 instead of a count when the request fails.
                onLoad(-1);
                showToast(code, msg, LoginActivity.class);
            }
        });
    }

    @Override
    protected void firstInit(Bundle savedInstanceState) {

    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Hides the title bar of the base list layout inside this fragment.
        mRootView.findViewById(R.id.ll_title_bar).setVisibility(View.GONE);
        // ViewPagerDtoAdapter passes the page's category as "classBean"; without it all goods are ranked.
        Categories classBean = getArguments() == null ? null : (Categories) getArguments().getSerializable("classBean");
        classId = classBean == null ? null : classBean.categoryId;
        mRecommendGoodsList = new ArrayList<>();
        homeGoodsAdapter = new RankGoodsAdapter(mRecommendGoodsList);
        homeGoodsAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                GoodsDto data = mRecommendGoodsList.get(position);
                GoodsDetailsActivity.open(mContext, data.goodsId, data.activityId, null);
            }
        });
        return homeGoodsAdapter;
    }
}
