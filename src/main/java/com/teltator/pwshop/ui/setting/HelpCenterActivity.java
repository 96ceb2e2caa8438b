/*
 * Shows the help article titles from USER_API.helpCenter and opens a tapped one in
 * WebViewActivity. getAdapter() builds a HelpCenterAdapter over datas and attaches the row click.
 * loadPageData refills datas from the answer's articleList and reports the row count with onLoad.
 * Requests for any page after the first return at once with 0 and make no call.
 */
package com.teltator.pwshop.ui.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.http.Http;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.setting.adapter.HelpCenterAdapter;
import com.teltator.pwshop.ui.setting.dto.HelpCenterDto;
import com.teltator.pwshop.ui.setting.dto.HelpCenterListDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心：the titles of the help articles. A row opens the article as the server's page
 * /views/forward/<id>.html, the same form as the agreement pages.
 */
public class HelpCenterActivity extends BaseListActivity {

    /**
     * Shared with the adapter and the click handler, which both read it by position.
     */
    private List<HelpCenterListDto> datas = new ArrayList<>();
    private HelpCenterAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    public void loadPageData(final int page) {
        // All articles come in one answer, so there is only one page.
        if (page > 1) {
            // Reports 0 rows for pages after the first without making a request.
            onLoad(0);
            return;
        }
        Api.USER_API.helpCenter().enqueue(new CallBack<HelpCenterDto>() {
            @Override
            public void success(HelpCenterDto data) {
                dismissLoading();
                // Cleared on every answer, so a refresh replaces the rows instead of adding to
                // them.
                datas.clear();
                // A null answer or a null articleList both leave datas empty, which leads to the
                // empty view below.
                if (data != null && data.articleList != null) {
                    datas.addAll(data.articleList);
                }
                mAdapter.notifyDataSetChanged();
                // Passes the total, which here is the single page's count, e.g. 12 articles give
                // onLoad(12).
                onLoad(datas.size());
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
                // Rows from an earlier success stay in datas.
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
        mTvTitle.setText(getString(R.string.help_center));
        mAdapter = new HelpCenterAdapter(datas);
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // position indexes datas, the same list the adapter shows.
                HelpCenterListDto article = datas.get(position);
                // Builds the page address from the article id, e.g. id 7 gives baseUrl followed by
                // /views/forward/7.html, with docTitle as the page title.
                WebViewActivity.startActivity(mContext, article.docTitle,
                        Http.baseUrl + "/views/forward/" + article.id + ".html", "", false);
            }
        });
        return mAdapter;
    }
}
