/*
 * Manages the user's favourite goods in a paged list with an edit mode. loadPageData fills the
 * shared datas list from Api.CATEGORY_API.collect, and getAdapter wires the title-bar toggle, the
 * select-all box, the delete button and the adapter's callbacks. Selection lives in each row's
 * selectedStatus flag, which the delete button and select-all read and write. Every removal goes
 * through removeCollect, which clears select-all and reloads page 1.
 */
package com.teltator.pwshop.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.user.adapter.CollectionAdapter;
import com.teltator.pwshop.ui.user.dto.MyCollectionDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：favourite goods page by page. A row opens the goods; its cancel area removes the
 * favourite and reloads the list. The title bar's 编辑 turns on the adapter's edit mode, where rows
 * are selected and the selected ones removed at once.
 */
public class MineCollectionActivity extends BaseListActivity {

    /**
     * Shared with the adapter; every change here is followed by notifyDataSetChanged.
     */
    private List<MyCollectionDto> datas = new ArrayList<>();
    private CollectionAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected int getViewId() {
        // This layout holds the edit bar ll_edit, the cb_all box and the btn_del button that
        // getAdapter looks up.
        return R.layout.activity_mine_collection;
    }

    @Override
    public void loadPageData(final int page) {
        // Type 1 = goods, as favGoods sends when a goods is added.
        Api.CATEGORY_API.collect(1, page).enqueue(new CallBack<List<MyCollectionDto>>() {
            @Override
            public void success(List<MyCollectionDto> result) {
                dismissLoading();
                // Page 1 replaces the list; later pages append.
                if (page == 1) {
                    datas.clear();
                }
                // Later pages are appended, e.g. 10 rows and then a page 2 of 10 give 20 rows.
                datas.addAll(result);
                mAdapter.notifyDataSetChanged();
                // Tells the list base class how many rows this page brought.
                onLoad(result.size());
                // With no rows at all the empty view is shown; otherwise showDataErrorView is
                // called.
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
                // A failed page counts as 0 rows, and the rows already loaded stay.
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
        mTvTitle.setText(getString(R.string.my_collection));
        mAdapter = new CollectionAdapter(mContext, datas);
        // Both views are looked up once and captured by the listeners below.
        final View editBar = findViewById(R.id.ll_edit);
        final CheckBox cbAll = findViewById(R.id.cb_all);
        mTvRight.setText(R.string.edit);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden bar means edit mode is being entered: GONE gives edit true, the bar
                // becomes visible and the title changes to finish. A second tap reverses all
                // three.
                boolean edit = editBar.getVisibility() == View.GONE;
                editBar.setVisibility(edit ? View.VISIBLE : View.GONE);
                mTvRight.setText(edit ? R.string.finish : R.string.edit);
                // The adapter is told the same state, so its rows match the bar.
                mAdapter.setEditStatus(edit);
            }
        });
        cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every loaded row takes the box's new state, including rows scrolled out of view.
                for (MyCollectionDto dto : datas) {
                    dto.selectedStatus = cbAll.isChecked();
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected goods ids, joined with commas for removeCollect.
                StringBuilder ids = new StringBuilder();
                for (MyCollectionDto dto : datas) {
                    if (dto.selectedStatus) {
                        // Only the first id has no leading comma, e.g. selected favIds 5 and 9
                        // give "5,9".
                        ids.append(ids.length() == 0 ? "" : ",").append(dto.favId);
                    }
                }
                // With nothing selected a toast is shown and no request is sent.
                if (ids.length() == 0) {
                    showToast(R.string.not_check_goods);
                    return;
                }
                removeCollect(ids.toString());
            }
        });
        // The adapter reports both the select-all state and single-row deletes through this one
        // listener.
        mAdapter.setUnSelectAllListener(new CollectionAdapter.AdpterListener() {
            @Override
            public void onClickSelectAll(boolean selectAll) {
                // Told by the rows in edit mode whether every one is now selected.
                cbAll.setChecked(selectAll);
            }

            @Override
            public void onDeleteItem(MyCollectionDto myCollectionDto) {
                // A single row's delete sends its one favId, with no comma list.
                removeCollect(myCollectionDto.favId);
            }
        });
        return mAdapter;
    }

    /**
     * favId is the goods id, the same one the row opens the goods details with.
     */
    private void removeCollect(String goodsIds) {
        // The loading indicator is closed in both callbacks.
        showLoading();
        Api.CATEGORY_API.removeCollect(goodsIds).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto data) {
                dismissLoading();
                ((CheckBox) findViewById(R.id.cb_all)).setChecked(false);
                // The refresh reloads page 1, which replaces the whole list, so removed rows
                // disappear.
                loadPageData(1);
            }

            @Override
            public void fail(int code, String msg) {
                dismissLoading();
                // On failure the list and the selections stay as they were.
                showToast(code, msg, LoginActivity.class);
            }
        });
    }
}
