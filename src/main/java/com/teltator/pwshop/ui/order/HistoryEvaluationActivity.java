/*
 * Loads the user's evaluations page by page from ORDER_API.evaluateList into datas, which the
 * EvaluateAdapter reads. getAdapter() builds the adapter over that list and sets the title. Each
 * loadPageData callback changes datas, refreshes the adapter and reports the page's row count
 * through onLoad. It then picks the empty view when datas has no rows and the other state view
 * otherwise.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.order.adapter.EvaluateAdapter;
import com.teltator.pwshop.ui.order.dto.EvaluationDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史评价：the goods the user has evaluated, page by page. "Show" on a row opens that
 * evaluation in CheckEvaluationActivity.
 */
public class HistoryEvaluationActivity extends BaseListActivity {

    /**
     * The adapter is built over this same list, so it is changed in place and needs
     * notifyDataSetChanged after every change.
     */
    private List<EvaluationDto> datas = new ArrayList<>();
    private EvaluateAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    public void loadPageData(final int page) {
        // page comes straight from the caller; the final parameter lets the callback compare it to
        // 1.
        Api.ORDER_API.evaluateList(page).enqueue(new CallBack<List<EvaluationDto>>() {
            @Override
            public void success(List<EvaluationDto> result) {
                dismissLoading();
                // Page 1 replaces the list; later pages append.
                if (page == 1) {
                    datas.clear();
                }
                datas.addAll(result);
                mAdapter.notifyDataSetChanged();
                // Passes this page's count, not the total. For example, an empty page 3 gives
                // onLoad(0) while datas keeps the rows of pages 1 and 2.
                onLoad(result.size());
                if (datas.size() == 0) {
                    showDataEmptyView();
                } else {
                    showDataErrorView();
                }
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                showToast(code, msg, LoginActivity.class);
                // A failed page counts as zero rows. Rows loaded earlier stay in datas.
                onLoad(0);
                if (datas.size() == 0) {
                    showDataEmptyView();
                } else {
                    showDataErrorView();
                }
            }
        });
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        mTvTitle.setText(getString(R.string.history_evaluation));
        // Must be set before any loadPageData callback runs, since both callbacks use mAdapter.
        mAdapter = new EvaluateAdapter(datas);
        return mAdapter;
    }
}
