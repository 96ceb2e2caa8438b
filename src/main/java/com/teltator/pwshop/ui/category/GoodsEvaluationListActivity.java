/*
 * Shows a paged list of evaluations for one goods item, whose id comes from the launching bundle.
 * The base list activity calls getAdapter to build the adapter over datas, and calls loadPageData
 * for each page. Each response is appended to that shared list, and onLoad gets the number of rows
 * received.
 */
package com.teltator.pwshop.ui.category;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.category.adapter.EvaluateAdapter;
import com.teltator.pwshop.ui.category.dto.GoodsEvaluateDto;

import java.util.ArrayList;
import java.util.List;

public class GoodsEvaluationListActivity extends BaseListActivity {
	List<GoodsEvaluateDto> datas = new ArrayList<>();
	private String goodsId;
	private EvaluateAdapter mAdapter;

	@Override
	public void loadPageData(int page) {
		Api.HOME_API.evaluate(page, goodsId).enqueue(new CallBack<List<GoodsEvaluateDto>>() {
			@Override
			public void success(List<GoodsEvaluateDto> goodsEvaluateDtos) {
				// Page 1 is a fresh load or a refresh, so earlier pages are dropped before the new
				// rows are added.
				if (page == 1) {
					datas.clear();
				}
				datas.addAll(goodsEvaluateDtos);
				mAdapter.notifyDataSetChanged();
				onLoad(goodsEvaluateDtos.size());
				dismissLoading();
				if (datas.size() == 0) {
					showDataEmptyView();
				} else {
					showDataErrorView();
				}
			}

			@Override
			public void fail(int errorCode, String msg) {
				dismissLoading();
				showToast(errorCode, msg, LoginActivity.class);
				// Reports zero rows for this page, so the base class sees the failed load as
				// returning nothing.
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
	protected void onGetBundle(Bundle bundle) {
		goodsId = bundle.getString("goodsId");
	}

	@Override
	public RecyclerView.Adapter getAdapter() {
		mTvTitle.setText(getString(R.string.evaluate));
		mAdapter = new EvaluateAdapter(datas);
		return mAdapter;
	}
}
