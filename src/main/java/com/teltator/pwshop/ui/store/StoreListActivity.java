/*
 * Lists the branches of one store in the list screen that BaseListActivity provides. getAdapter
 * builds the adapter over the shared datas list, and loadPageData fills that list from
 * Api.ATI_API.storeList with the id taken from the extras. Because success uses mAdapter,
 * getAdapter must have run before a response arrives.
 */
package com.teltator.pwshop.ui.store;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.store.adapter.StoreListAdapter;
import com.teltator.pwshop.ui.store.dto.ShopStoreDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店列表：the branches of the store whose id comes in the "storeId" extra. The server sends
 * them all at once, so there is only one page.
 */
public class StoreListActivity extends BaseListActivity {

    /**
     * The same list object is handed to the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    private List<ShopStoreDto> datas = new ArrayList<>();
    private StoreListAdapter mAdapter;
    private long storeId;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // With no "storeId" extra the id is 0, and that 0 is still sent to the server.
        storeId = bundle.getLong("storeId", 0);
    }

    @Override
    public void loadPageData(final int page) {
        // Any page after the first is answered at once with a count of 0 and no request, ending
        // paging.
        if (page > 1) {
            onLoad(0);
            return;
        }
        Api.ATI_API.storeList(storeId).enqueue(new CallBack<List<ShopStoreDto>>() {
            @Override
            public void success(List<ShopStoreDto> result) {
                dismissLoading();
                // Clearing first makes a reload replace the rows rather than add duplicates.
                datas.clear();
                datas.addAll(result);
                mAdapter.notifyDataSetChanged();
                // Reports how many rows this single page brought.
                onLoad(result.size());
                // With no rows the empty view is shown; otherwise showDataErrorView is called.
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
                // A failure still reports 0 rows so the list stops loading, and rows already shown
                // stay in place.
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
        mTvTitle.setText(getString(R.string.store_list));
        // The adapter is created here and not in a field initializer, so it is bound to datas once
        // the screen asks for it.
        mAdapter = new StoreListAdapter(datas);
        return mAdapter;
    }
}
