/*
 * Shows the paged list of system messages. BaseListActivity calls getAdapter to build the list and
 * loadPageData for each page; both share the datas list that the adapter displays. Page 1 replaces
 * the list and later pages append to it. Tapping a message opens its title and content in
 * WebViewActivity.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.user.adapter.SystemMessageAdapter;
import com.teltator.pwshop.ui.user.dto.MessageDto;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseListActivity {

    /**
     * Same list instance the adapter is given, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    List<MessageDto> datas = new ArrayList<>();
    private SystemMessageAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle savedInstanceState) {
    }

    @Override
    public void loadPageData(final int page) {
        Api.USER_API.systemMessage(page).enqueue(new CallBack<List<MessageDto>>() {

            @Override
            public void success(List<MessageDto> result) {
                // Page 1 means a fresh load, so old rows are dropped; for example, page 2 with 10
                // results grows a 10-row list to 20.
                if (page == 1) {
                    datas.clear();
                }
                datas.addAll(result);
                mAdapter.notifyDataSetChanged();
                // Reports how many items this page returned; the failure path reports 0.
                onLoad(result.size());
                dismissLoading();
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
        mTvTitle.setText(getString(R.string.system_message));
        // The adapter keeps a reference to datas, which is why loadPageData only ever mutates this
        // list.
        mAdapter = new SystemMessageAdapter(mContext,datas);
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                // position indexes datas directly, which matches the adapter's rows because every
                // change to datas is followed by notifyDataSetChanged.
                MessageDto m = datas.get(position);
                WebViewActivity.startActivity(mContext,m.title, "", m.content, false);
            }
        });
        return mAdapter;
    }
}
