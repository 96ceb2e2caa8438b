/*
 * Shows a two-pane category browser for one store: a RecyclerView of top-level categories on the
 * left and an ExpandableListView of the selected category's children on the right. mData backs the
 * left list and cData the right. Both adapters hold those same list objects, so the code changes
 * the lists in place and then notifies the adapters rather than handing over new lists. init wires
 * the views and adapters first, then loadCategory fills mData from the category tree request and
 * selects the first entry.
 */
package com.teltator.pwshop.ui.category;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.category.adapter.LeftAdapter;
import com.teltator.pwshop.ui.category.adapter.ShopClassAdapter;
import com.teltator.pwshop.ui.category.dto.Categories;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends BaseActivity {
	@BindView(R.id.lv_left)
	RecyclerView lvLeft;
	@BindView(R.id.lv_goods)
	ExpandableListView lvGoods;
	@BindView(R.id.tipLayout)
	TipLayout tipLayout;
	/**
	 * Top-level categories for the left list; each entry's isSelect flag marks the one whose
	 * children fill cData.
	 */
	List<Categories> mData = new ArrayList<>();
	private LeftAdapter leftAdapter;
	/**
	 * Children of the selected top-level category, the only data the right-hand list shows.
	 */
	List<Categories> cData = new ArrayList<>();
	private Long storeId;
	private ShopClassAdapter shopClassAdapter;

	@Override
	protected void onGetBundle(Bundle bundle) {
		// Bundle.getLong returns 0 when there is no storeId entry, so storeId is then 0, not null.
		storeId = bundle.getLong("storeId");
	}

	@Override
	protected int getViewId() {
		return R.layout.activity_category;
	}

	@Override
	protected void init(Bundle bundle) {
		setTitle(R.string.category);
		leftAdapter = new LeftAdapter(mData);
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		lvLeft.setLayoutManager(manager);
		lvLeft.setHasFixedSize(true);
		lvLeft.setAdapter(leftAdapter);
		leftAdapter.setOnItemClickListener(new OnItemListener() {
			@Override
			public void onItem(View view, int position) {
				// Clears every flag first so that only the tapped entry is selected afterwards.
				for (Categories datum : mData) {
					datum.isSelect = false;
				}
				Categories categories = mData.get(position);
				categories.isSelect = true;
				cData.clear();
				// A category with null childCategories leaves the right list empty instead of
				// failing.
				if (categories.childCategories != null) {
					cData.addAll(categories.childCategories);
				}
				leftAdapter.notifyDataSetChanged();
				shopClassAdapter.notifyDataSetChanged();
			}
		});
		// Created after the click listener is set, but before loadCategory, whose callback
		// notifies it.
		shopClassAdapter = new ShopClassAdapter(mContext, lvGoods, cData, storeId);
		lvGoods.setAdapter(shopClassAdapter);
		loadCategory();
	}

	private void loadCategory() {
		Api.CATEGORY_API.categoriesTree().enqueue(new CallBack<List<Categories>>() {
			@Override
			public void success(List<Categories> categories) {
				// mData is appended to without clearing; it is filled only here, once per init. An
				// empty response selects nothing and leaves the right list empty.
				mData.addAll(categories);
				leftAdapter.notifyDataSetChanged();
				cData.clear();
				if (categories.size() > 0) {
					categories.get(0).isSelect = true;
					if (categories.get(0).childCategories != null) {
						cData.addAll(categories.get(0).childCategories);
					}
				}
				shopClassAdapter.notifyDataSetChanged();
			}

			@Override
			public void fail(int errorCode, String msg) {
				showToast(msg);
			}
		});
	}
}
