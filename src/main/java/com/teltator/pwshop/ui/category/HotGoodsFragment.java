/*
 * Shows the same two-pane category browser as a fragment, with its back button hidden: top-level
 * categories on the left and the selected one's children in the expandable list on the right.
 * mData and cData are shared with the adapters and are changed in place before each notify. The
 * static pcId names a top-level category to preselect. When pcId is set, onResume reloads the tree
 * and selects the matching entry. Otherwise init loads once and selects the first entry.
 */
package com.teltator.pwshop.ui.category;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseFragment;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.category.adapter.LeftAdapter;
import com.teltator.pwshop.ui.category.adapter.ShopClassAdapter;
import com.teltator.pwshop.ui.category.dto.Categories;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsFragment extends BaseFragment {
	@BindView(R.id.iv_back)
	ImageView btnBack;
	@BindView(R.id.tv_title)
	TextView titleView;
	@BindView(R.id.lv_left)
	RecyclerView lvLeft;
	@BindView(R.id.lv_goods)
	ExpandableListView lvGoods;
	@BindView(R.id.tipLayout)
	TipLayout tipLayout;
	List<Categories> mData = new ArrayList<>();
	private LeftAdapter leftAdapter;
	List<Categories> cData = new ArrayList<>();
	private ShopClassAdapter shopClassAdapter;
	// Top-level category to preselect on the next load; cleared once applied
	public static String pcId;
	@Override
	protected int getViewId() {
		return R.layout.fragment_hot;
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		btnBack.setVisibility(View.GONE);
		titleView.setText(getString(R.string.home_class));
		leftAdapter = new LeftAdapter(mData);
		LinearLayoutManager manager = new LinearLayoutManager(mContext);
		lvLeft.setLayoutManager(manager);
		lvLeft.setHasFixedSize(true);
		lvLeft.setAdapter(leftAdapter);
		leftAdapter.setOnItemClickListener(new OnItemListener() {
			@Override
			public void onItem(View view, int position) {
				for (Categories datum : mData) {
					datum.isSelect = false;
				}
				Categories categories = mData.get(position);
				categories.isSelect = true;
				cData.clear();
				if (categories.childCategories != null) {
					cData.addAll(categories.childCategories);
				}
				leftAdapter.notifyDataSetChanged();
				shopClassAdapter.notifyDataSetChanged();
			}
		});
		// Passes -1 as the store id, where CategoryActivity passes the id from its bundle.
		shopClassAdapter = new ShopClassAdapter(mContext, lvGoods, cData, (long) -1);
		lvGoods.setAdapter(shopClassAdapter);
		// With a category to preselect, onResume loads: a second load here would answer after it
		// had cleared pcId and select the first category instead.
		if (StringUtil.isEmpty(pcId)) {
			loadCategory();
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a pcId that is set while the fragment is away triggers a fresh
		// load when it returns.
		if(!StringUtil.isEmpty(pcId)){
			loadCategory();
		}
	}

	private void loadCategory() {
		Api.CATEGORY_API.categoriesTree().enqueue(new CallBack<List<Categories>>() {
			@Override
			public void success(List<Categories> categories) {
				// Cleared first because this can run many times, once per resume with pcId set;
				// old entries would otherwise pile up.
				mData.clear();
				mData.addAll(categories);
				leftAdapter.notifyDataSetChanged();
				cData.clear();
				if (categories.size() > 0) {
					if (!StringUtil.isEmpty(pcId)) {
						// Every entry whose categoryId equals pcId is selected and its children
						// are appended. If none matches, nothing is selected and the right list
						// stays empty.
						for (Categories category : categories) {
							if (category.categoryId.equals(pcId)) {
								category.isSelect = true;
								if (category.childCategories != null) {
									cData.addAll(category.childCategories);
								}
							}
						}
						// pcId is cleared only when the response has at least one category, so an
						// empty response keeps it for the next resume.
						pcId = null;
					} else {
						categories.get(0).isSelect = true;
						if (categories.get(0).childCategories != null) {
							cData.addAll(categories.get(0).childCategories);
						}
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

	@Override
	protected void firstInit(Bundle savedInstanceState) {

	}

}
