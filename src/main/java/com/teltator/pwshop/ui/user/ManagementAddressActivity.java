/*
 * Lists the user's saved addresses with pull-to-refresh and opens AddOrEditAddressActivity for a
 * new entry or for the tapped one. getAddressList is the only loading path; it runs at start, on
 * pull-to-refresh and whenever the edit screen returns RESULT_OK. It refills mDatas in place,
 * because the adapter holds that same list. Both the loading view and the refresh spinner are
 * closed on success and on failure.
 */
package com.teltator.pwshop.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.user.adapter.ManagementAddressAdapter;
import com.teltator.pwshop.ui.user.dto.AddressListDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ManagementAddressActivity extends BaseActivity {
	private ManagementAddressAdapter mAdapter;
	private List<AddressListDto.AddressDto> mDatas;
	@BindView(R.id.tipLayout)
	TipLayout mTipLayout;
	@BindView(R.id.rv_main)
	RecyclerView mRvMain;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout mRefreshLayout;
	
	/**
	 * Started for result with an empty bundle, so the caller chooses the request code and gets the
	 * result back.
	 */
	public static void open(BaseActivity activity, int REQUEST_CODE) {
		activity.startForResult(new Bundle(), REQUEST_CODE, ManagementAddressActivity.class);
	}
	
	@Override
	protected void init(Bundle bundle) {
		setTitle(getString(R.string.management_address));
		mTvRight.setVisibility(View.VISIBLE);
		mTvRight.setText(R.string.add);
		// Only pull-to-refresh is active; the whole list arrives in one response, and onLoadMore
		// is left empty.
		mRefreshLayout.setEnableLoadMore(false);
		mDatas = new ArrayList<>();
		// The adapter holds this same list instance, so later loads must change it in place rather
		// than assign a new list.
		mAdapter = new ManagementAddressAdapter(mDatas);
		mRvMain.setLayoutManager(new LinearLayoutManager(mContext));
		mRvMain.setAdapter(mAdapter);
		// The full-screen loading view is shown only for the first load; later refreshes rely on
		// the refresh layout's own spinner.
		showLoading();
		getAddressList();
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
			}
			
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				getAddressList();
			}
		});
		
		mAdapter.setCallBack(new ManagementAddressAdapter.CallBack() {
			@Override
			public void onClickEdit(int position) {
				// Add and edit both use request code 20009; onActivityResult ignores the code and
				// reloads on any RESULT_OK.
				AddOrEditAddressActivity.open(mContext, 20009, mDatas.get(position).addressId);
			}
		});
		
	}
	
	@OnClick(R.id.iv_right)
	public void onViewClicked() {
		// Passes no address id, unlike the edit callback, which passes the tapped entry's
		// addressId.
		AddOrEditAddressActivity.open(mContext, 20009, null);
	}
	
	@Override
	protected void onGetBundle(Bundle bundle) {
	
	}
	
	@Override
	protected int getViewId() {
		return R.layout.activity_management_address;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled or failed edit leaves the list as it was, with no network call.
		if (resultCode != RESULT_OK)
			return;
		getAddressList();
	}
	
	private void getAddressList() {
		Api.USER_API.addressList()
				.enqueue(new CallBack<AddressListDto>() {
					@Override
					public void success(AddressListDto dto) {
						// Clearing before addAll replaces the list instead of appending duplicates
						// on each refresh.
						mDatas.clear();
						mDatas.addAll(dto.getAddressList());
						mAdapter.notifyDataSetChanged();
						dismissLoading();
						mRefreshLayout.finishRefresh();
					}
					
					@Override
					public void fail(int code, String msg) {
						dismissLoading();
						mRefreshLayout.finishRefresh();
						showStatusMsg(code, msg, LoginActivity.class);
					}
				});
	}
	
}
