/*
 * Lists successful invitations from Api.USER_API.successInvitation, with BaseListActivity managing
 * the list. getAdapter builds the adapter over the shared data list and sets the title.
 * loadPageData fills data page by page and reports each page's size through onLoad. Tapping a row
 * opens MyOrderListActivity with that row's memberId in the extras under the key memberId.
 */
package com.teltator.pwshop.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.order.MyOrderListActivity;
import com.teltator.pwshop.ui.user.adapter.MyVisibleAdapter;
import com.teltator.pwshop.ui.user.dto.MyVisibleDto;

import java.util.ArrayList;
import java.util.List;

public class MyVisiteUserActivity extends BaseListActivity {

    List<MyVisibleDto.ShareRankListBean> data = new ArrayList<>();

    MyVisibleAdapter myVisibleAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    public void loadPageData(final int page) {
        Api.USER_API.successInvitation(page).enqueue(new CallBack<List<MyVisibleDto.ShareRankListBean>>() {
            @Override
            public void success(List<MyVisibleDto.ShareRankListBean> response) {
                // Page 1 replaces the rows, and later pages append to them.
                if (page == 1) {
                    data.clear();
                }
                data.addAll(response);
                onLoad(response.size());
                myVisibleAdapter.notifyDataSetChanged();
            }

            @Override
            public void fail(int code, String message) {
                showToast(message);
            }
        });
    }

    @Override
    public boolean isAddItemDecoration() {
        return true;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // A new adapter is stored in myVisibleAdapter so loadPageData can notify it. It wraps the
        // same data list that the loads fill.
        myVisibleAdapter = new MyVisibleAdapter(data);
        myVisibleAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                Intent intent = new Intent(mContext, MyOrderListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("memberId", data.get(position).memberId);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        setTitle(R.string.visite_list);
        return myVisibleAdapter;
    }
}
