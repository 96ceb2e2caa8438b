/*
 * Android screen that shows goods from a search request as a paged two-column grid, with sort
 * buttons and a side-drawer filter. The static open method packs launch extras into a Bundle, and
 * onGetBundle reads them back. init then picks one of three modes (category, activity or keyword),
 * sets up the adapters and listeners, and starts the brand, goods and (optionally) category
 * requests. Every goods request goes through goodsSearch, which sends the shared mParams map with
 * pPageNumber. Handlers change those two fields first and then call it. Page 1 replaces the list,
 * later pages append to it, and a failed request rolls the page back.
 */
package com.teltator.pwshop.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.adapter.BaseAdapterHelper;
import com.library.adapter.QuickAdapter;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.KeyBoardUtils;
import com.library.utils.KeyboardChangeListener;
import com.library.utils.StringUtil;
import com.library.widget.GridSpacingItemDecoration;
import com.library.widget.NGridView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.category.adapter.GoodsAdapter;
import com.teltator.pwshop.ui.category.dto.Categories;
import com.teltator.pwshop.ui.home.dto.CategoryBrandsDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity {

    /**
     * Used by both open and onGetBundle. The other extras use literal keys, so each literal must
     * match on both sides.
     */
    private static final String EXTAR_KEY_SEARCH_KEYWORD = "searchKeyword";
    private static final String EXTAR_KEY_CATEGORY = "category";
    private static final String EXTAR_KEY_CATEGORY_NAME = "categoryName";

    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.rb_price)
    RadioButton mRbPrice;
    @BindView(R.id.rb_choose)
    CheckBox cbFilter;
    @BindView(R.id.rv_main)
    RecyclerView mRvMain;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;


    @BindView(R.id.et_price_lowest)
    EditText etPriceLowest;

    @BindView(R.id.et_price_highest)
    EditText etPriceHighest;

    @BindView(R.id.iv_all_category)
    ImageView ivAllCategory;
    @BindView(R.id.gv_category)
    NGridView gvCategory;

    @BindView(R.id.iv_all_brand)
    ImageView ivAllBrand;
    @BindView(R.id.gv_brand)
    NGridView gvBrand;

    @BindView(R.id.ll_main)
    LinearLayout llMain;

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;

    @BindView(R.id.activity_bar)
    LinearLayout activityBar;
    @BindView(R.id.activity_name)
    TextView tvActivityName;
    @BindView(R.id.activity_time)
    TextView tvActivityTime;
    @BindView(R.id.search_bar)
    RelativeLayout searchBar;

    /**
     * Query map sent by every goodsSearch call. Entries persist between calls until a handler
     * removes them, so mode, sort and filter keys accumulate across requests.
     */
    private Map<String, Object> mParams = new HashMap<>();
    /**
     * One-based page of the next request. It is reset to 1 for each new query, incremented on
     * load-more and decremented again if that request fails.
     */
    private Integer pPageNumber = 1;
    private GoodsAdapter mAdapter;
    private List<GoodsDto> mDatas;
    private String mSearchKeyword;
    private String category;
    private String categoryName;
    private String activityId;
    private String activityTitle;
    private String activityDesc;
    private String activityTime;

    private Long storeId;
    /**
     * Sort icons for the price button: neutral, the one shown with orderBy "1", and the one shown
     * with orderBy "2".
     */
    private Drawable mPriNomalDrawable, mPriLowDrawable, mPriHightDrawable;

    /**
     * Kept in step by the drawer listener; the filter button reads it to decide whether to open or
     * close the drawer.
     */
    private boolean isDrawerOpen;
    /**
     * Set by the keyboard listener and read by the touch listener, which swallows a touch-down
     * while the keyboard is up.
     */
    private boolean isKeyboardShow = false;
    /**
     * True after confirm, false after reset. When the drawer closes, the filter checkbox is forced
     * back to this value, so it shows whether a filter is applied rather than how many times it
     * was tapped.
     */
    private boolean hasSelectFilter=false;

    /**
     * Adapter positions of the checked brand and category rows, in the order they were checked.
     * Confirm resolves them against each adapter's current data.
     */
    private List<Integer> brandSelectPos = new ArrayList<>();
    private List<Integer> classSelectPos = new ArrayList<>();

    private List<CategoryBrandsDto.BrandsListBean> brandsListBeen = new ArrayList<>();
    private List<Categories> classListBeen = new ArrayList<>();

    private QuickAdapter<CategoryBrandsDto.BrandsListBean> brandAdapter;
    private QuickAdapter<Categories> classAdapter;
    private String brandId;

    /**
     *
     * @param activity
     * @param keyword
     * @param category
     * @param categoryName
     * @param activityId
     * @param activityTitle
     * @param activityDesc 活动名称
     * @param activityTime 活动时间
     * @param storeId  -1为主店，其他非主店
     * @param brandId 品牌id, 没有，传null
     */
    public static void open(BaseActivity activity, String keyword, String category, String categoryName,
                            String activityId, String activityTitle, String activityDesc, String activityTime,
                            Long storeId, String brandId) {

        // storeId is unboxed by putLong, so callers must pass a non-null value. Null strings are
        // stored as-is and become "" in onGetBundle, because getString with a default also returns
        // the default for a null value.
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_SEARCH_KEYWORD, keyword);
        bundle.putString(EXTAR_KEY_CATEGORY, category);
        bundle.putString(EXTAR_KEY_CATEGORY_NAME, categoryName);

        bundle.putString("activityId", activityId);
        bundle.putString("activityTitle", activityTitle);
        bundle.putString("activityDesc", activityDesc);
        bundle.putString("activityTime", activityTime);

        bundle.putLong("storeId", storeId);
        bundle.putString("brandId", brandId);

        activity.startActivity(bundle, SearchResultActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mSearchKeyword = bundle.getString(EXTAR_KEY_SEARCH_KEYWORD, "");
        category = bundle.getString(EXTAR_KEY_CATEGORY, "");
        categoryName = bundle.getString(EXTAR_KEY_CATEGORY_NAME, "");
        activityId = bundle.getString("activityId", "");
        activityTitle = bundle.getString("activityTitle", "");
        activityDesc = bundle.getString("activityDesc", "");
        activityTime = bundle.getString("activityTime", "");
        // getLong yields 0 when the key is absent. Only -1 is kept out of the query, so 0 is still
        // sent as a storeId.
        storeId = bundle.getLong("storeId");
        // Read without a default, so a missing brand stays null and init skips the brandIds key.
        brandId = bundle.getString("brandId");

        if (storeId != -1) {
            mParams.put("storeId", storeId);
        }

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //点击分类搜索
        if (StringUtil.isEmpty(mSearchKeyword) && !StringUtil.isEmpty(categoryName) && StringUtil.isEmpty(activityId)) {
            // Category mode (no keyword, a category name, no activity id): the category name
            // becomes the title and categoryId filters the query. The right icon opens an empty
            // search for the same store.
            searchBar.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            setTitle(categoryName);
            mParams.put("categoryId", category);

            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setImageResource(R.drawable.d1_nav_ic_search);
            mIvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchActivity.open(mContext, "",storeId);
                }
            });
        } else if (StringUtil.isEmpty(mSearchKeyword) && StringUtil.isEmpty(categoryName) &&
                !StringUtil.isEmpty(activityId)) {
            // Activity mode (no keyword, no category name, an activity id): the activity bar
            // replaces the search bar, and the activity id filters the query.
            searchBar.setVisibility(View.GONE);
            activityBar.setVisibility(View.VISIBLE);
            setTitle(activityTitle);
            mParams.put("activityId", activityId);
            tvActivityName.setText(activityDesc);
            tvActivityTime.setText(activityTime);

        } else {
            //主页搜索栏点击搜索
            title.setVisibility(View.GONE);
            // Any other combination, including everything empty, is treated as a keyword search;
            // the keyword is sent even when it is "".
            mViewStatusBar.setVisibility(View.GONE);
            mParams.put("keyword", mSearchKeyword);
        }

        if (brandId != null) {
            // Confirm replaces this key with the checked brands or removes it when none are
            // checked, and reset removes it, so the launch brand filter lasts only until the
            // drawer is applied or reset.
            mParams.put("brandIds", brandId);
        }

        mPriNomalDrawable = getResources().getDrawable(R.drawable.ic_rank);
        mPriLowDrawable = getResources().getDrawable(R.drawable.ic_rank_down);
        mPriHightDrawable = getResources().getDrawable(R.drawable.ic_rank_up);
        // Bounds are required because setCompoundDrawables draws each drawable at its own bounds;
        // without them the icons would have no size.
        mPriNomalDrawable.setBounds(0, 0, mPriNomalDrawable.getMinimumWidth(), mPriNomalDrawable
                .getMinimumHeight());
        mPriLowDrawable.setBounds(0, 0, mPriLowDrawable.getMinimumWidth(), mPriLowDrawable
                .getMinimumHeight());
        mPriHightDrawable.setBounds(0, 0, mPriHightDrawable.getMinimumWidth(), mPriHightDrawable
                .getMinimumHeight());

        mRvMain.setLayoutManager(new GridLayoutManager(mContext, 2));
        int spanCount = 2;
        int spacing = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.px20dp);
        boolean includeEdge = true;
        // Two spans with spacing on the outer edges as well as between items.
        mRvMain.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        mDatas = new ArrayList<>();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mAdapter = new GoodsAdapter(mContext, mDatas, dm.widthPixels);

        mRvMain.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                // The adapter was built over mDatas, so a row position indexes straight into this
                // list.
                GoodsDto goodsDto = mDatas.get(position);
                GoodsDetailsActivity.open(mContext, goodsDto.goodsId, goodsDto.activityId, null);
            }
        });
        mTvSearch.setText(mSearchKeyword);

        // The brand list and the first goods page are requested at the same time. The category
        // list follows only when the screen was not opened for a single category.
        showLoading();
        loadBrand();
        goodsSearch();

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page, which success appends; refresh goes back to
                // page 1, which success replaces.
                pPageNumber++;
                goodsSearch();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pPageNumber = 1;
                goodsSearch();

            }
        });

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // A clickable view consumes its touches, so taps on the open drawer do not fall
                // through to the grid behind it.
                drawerView.setClickable(true);
                isDrawerOpen = true;
                KeyBoardUtils.closeKeybord(mContext, etPriceLowest);
                KeyBoardUtils.closeKeybord(mContext, etPriceHighest);


            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerOpen = false;
                KeyBoardUtils.closeKeybord(mContext, etPriceLowest);
                KeyBoardUtils.closeKeybord(mContext, etPriceHighest);
                // Tapping the filter checkbox toggles its own checked state; this resets it to
                // whether a filter was actually applied.
                cbFilter.setChecked(hasSelectFilter);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow) {
                    isKeyboardShow = true;
                } else {
                    isKeyboardShow = false;
                }
            }
        });

        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the touch-down is consumed, and only while the keyboard is showing. That
                // tap just hides the keyboard; otherwise the event is left unhandled.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (isKeyboardShow) {
                        KeyBoardUtils.closeKeybord(mContext, etPriceLowest);
                        KeyBoardUtils.closeKeybord(mContext, etPriceHighest);
                        return true;
                    }
                }
                return false;
            }
        };

        llFilter.setOnTouchListener(touchListener);
        llMain.setOnTouchListener(touchListener);

        brandAdapter = new QuickAdapter<CategoryBrandsDto.BrandsListBean>(mContext,
                R.layout.item_filter) {
            @Override
            protected void convert(final BaseAdapterHelper helper, CategoryBrandsDto.BrandsListBean item) {
                CheckBox view = helper.getView(R.id.checkbox);
                view.setText(item.getBrandName());
                // Checked state comes only from brandSelectPos, because recycled row views would
                // otherwise keep stale checks.
                if (brandSelectPos.contains(helper.getPosition())) {
                    view.setChecked(true);
                } else {
                    view.setChecked(false);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (brandSelectPos.contains(helper.getPosition())) {
                            // The cast selects remove(Object); a plain int would call remove(int)
                            // and drop whatever element sits at that index.
                            brandSelectPos.remove((Integer) helper.getPosition());
                        } else {
                            brandSelectPos.add(helper.getPosition());
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        gvBrand.setAdapter(brandAdapter);


        if (!StringUtil.isEmpty(category)) {
            // With a fixed category the category filter section is hidden and classAdapter is
            // never created, so it stays null and reset checks for that.
            findViewById(R.id.ll_category).setVisibility(View.GONE);
        } else {
            //分类
            classAdapter = new QuickAdapter<Categories>(mContext,
                    R.layout.item_filter) {
                @Override
                protected void convert(final BaseAdapterHelper helper, Categories item) {
                    CheckBox view = helper.getView(R.id.checkbox);
                    view.setText(item.categoryName);
                    if (classSelectPos.contains(helper.getPosition())) {
                        view.setChecked(true);
                    } else {
                        view.setChecked(false);
                    }

                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (classSelectPos.contains(helper.getPosition())) {
                                classSelectPos.remove((Integer) helper.getPosition());
                            } else {
                                classSelectPos.add(helper.getPosition());
                            }
                            notifyDataSetChanged();
                        }
                    });
                }
            };
            gvCategory.setAdapter(classAdapter);

            loadCategory();
        }
    }

    @OnClick({R.id.tv_search, R.id.rb_sort, R.id.rb_sale, R.id.rb_price, R.id.rb_choose,
            R.id.ibtn_shop_cart, R.id.btn_reset, R.id.btn_confirm, R.id.iv_all_category,
            R.id.iv_all_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens MainActivity, passing index 3 in its bundle.
            case R.id.ibtn_shop_cart:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("index", 3);
                startActivity(bundle1, MainActivity.class);
                break;
            case R.id.rb_sort:
                // Sort buttons reset the price icon to neutral and restart at page 1 with a new
                // sortField.
                mRbPrice.setCompoundDrawables(null, null, mPriNomalDrawable, null);
                pPageNumber = 1;
                mParams.put("sortField", "all");//orderPrice,salenum
                showLoading();
                goodsSearch();
                break;
            case R.id.rb_sale:
                mRbPrice.setCompoundDrawables(null, null, mPriNomalDrawable, null);
                pPageNumber = 1;
                mParams.put("sortField", "salenum");//orderPrice,salenum
                showLoading();
                goodsSearch();
                break;
            case R.id.rb_price:
                // Tag null or false becomes true, and true becomes false, so the first tap sends
                // orderBy "1". Each later tap alternates between "2" and "1", swapping the icon to
                // match.
                if (mRbPrice.getTag() != null && (boolean) mRbPrice.getTag()) {
                    mRbPrice.setTag(false);
                } else {
                    mRbPrice.setTag(true);
                }
                mParams.put("sortField", "orderPrice");//orderPrice,salenum
                if ((boolean) mRbPrice.getTag()) {
                    mParams.put("orderBy", "1");
                    mRbPrice.setCompoundDrawables(null, null, mPriLowDrawable, null);
                } else {
                    mParams.put("orderBy", "2");
                    mRbPrice.setCompoundDrawables(null, null, mPriHightDrawable, null);
                }
                pPageNumber = 1;
                showLoading();
                goodsSearch();
                break;


            case R.id.iv_back_shop:
                finish();
                break;
            case R.id.tv_search:
                SearchActivity.open(mContext, mSearchKeyword,storeId);
                break;
            case R.id.rb_choose:
                if (!isDrawerOpen) {
                    drawerLayout.openDrawer(llFilter);
                } else {
                    drawerLayout.closeDrawers();
                }
                break;
            case R.id.iv_all_category:
                // rotateArrow flips the tag before it is read here, so true means expanded and
                // shows every category. False shows at most the first six; with 10 categories, six
                // are shown, and with 4, all four are.
                rotateArrow(ivAllCategory);
                if ((boolean) ivAllCategory.getTag()) {
                    classAdapter.clear();
                    classAdapter.addAll(classListBeen);
                } else {
                    classAdapter.clear();
                    classAdapter.addAll(classListBeen.subList(0, Math.min(6, classListBeen.size())));
                }
                break;
            case R.id.iv_all_brand:
                rotateArrow(ivAllBrand);
                if ((boolean) ivAllBrand.getTag()) {
                    brandAdapter.clear();
                    brandAdapter.addAll(brandsListBeen);
                } else {
                    brandAdapter.clear();
                    brandAdapter.addAll(brandsListBeen.subList(0, Math.min(6, brandsListBeen.size())));
                }
                break;
            case R.id.btn_confirm:
                String strLowestPrice = etPriceLowest.getText().toString();
                String strHighestPrice = etPriceHighest.getText().toString();

                // Both bounds are compared only when both are filled, after converting each with
                // StringUtil.toLong. For example, lowest "50" and highest "20" shows a toast and
                // returns, leaving the drawer open and the query unchanged.
                if (!StringUtil.isEmpty(strLowestPrice) && !StringUtil.isEmpty(strHighestPrice)) {
                    if (StringUtil.toLong(strHighestPrice) < StringUtil.toLong(strLowestPrice)) {
                        showToast("最高价不得低于最低价");
                        return;
                    }
                    mParams.put("minPrice", strLowestPrice);
                    mParams.put("maxPrice", strHighestPrice);

                }

                // Each bound is added when filled and removed when empty, so a single-sided range
                // such as only a minimum works.
                if (!StringUtil.isEmpty(strLowestPrice)) {
                    mParams.put("minPrice", strLowestPrice);
                } else {
                    mParams.remove("minPrice");
                }

                if (!StringUtil.isEmpty(strHighestPrice)) {
                    mParams.put("maxPrice", strHighestPrice);
                } else {
                    mParams.remove("maxPrice");
                }

                // Joins the checked brand ids with commas in the order they were checked;
                // positions [2, 0] give "id-at-2,id-at-0".
                if (brandSelectPos.size() != 0) {
                    String tempId = "";
                    for (Integer integer : brandSelectPos) {
                        if (StringUtil.isEmpty(tempId)) {
                            tempId = brandAdapter.getData().get(integer).getBrandId();
                        } else {
                            tempId = tempId + "," + brandAdapter.getData().get(integer).getBrandId();
                        }
                    }
                    mParams.put("brandIds", tempId);
                } else {
                    mParams.remove("brandIds");
                }

                // classSelectPos can only gain entries through classAdapter's rows. When the
                // category section is hidden the list stays empty, so the null classAdapter is not
                // read.
                if (classSelectPos.size() != 0) {
                    String tempId = "";
                    for (Integer integer : classSelectPos) {
                        if (StringUtil.isEmpty(tempId)) {
                            tempId = classAdapter.getData().get(integer).categoryId;
                        } else {
                            tempId = tempId + "," + classAdapter.getData().get(integer)
                                    .categoryId;
                        }
                    }
                    mParams.put("categoryIds", tempId);
                } else {
                    mParams.remove("categoryIds");
                }

                // Set even when nothing was entered, so the checkbox stays checked after any
                // confirm.
                hasSelectFilter=true;
                cbFilter.setChecked(true);
                drawerLayout.closeDrawers();
                pPageNumber = 1;
                mParams.put("pageNumber", pPageNumber);
                goodsSearch();

                break;
            case R.id.btn_reset:
                // Clears every drawer filter key and selection, then reloads page 1 through
                // resetParamter. Mode keys, sort keys and storeId stay in the map.
                hasSelectFilter=false;
                etPriceHighest.setText("");
                etPriceLowest.setText("");
                brandSelectPos.clear();
                classSelectPos.clear();
                if (classAdapter != null) {
                    classAdapter.notifyDataSetChanged();
                }
                mParams.remove("categoryIds");
                mParams.remove("brandIds");
                mParams.remove("minPrice");
                mParams.remove("maxPrice");
                brandAdapter.notifyDataSetChanged();
                pPageNumber = 1;
                resetParamter();
                break;
        }
    }


    private void resetParamter() {

        // Closes the drawer and searches with whatever mParams now holds; pPageNumber must already
        // be set by the caller.
        drawerLayout.closeDrawers();
        goodsSearch();
    }


    /**
     * 搜索商品
     */
    private void goodsSearch() {
        // The page is written into the map on each call, so it always matches pPageNumber when the
        // request is sent.
        mParams.put("pageNumber", pPageNumber);
        Api.CATEGORY_API.search(mParams).enqueue(new CallBack<List<GoodsDto>>() {
            @Override
            public void success(List<GoodsDto> goodsDto) {
                dismissLoading();
                // Page 1 replaces the list; later pages append. For example, refreshing after
                // three pages leaves only the new first page.
                if (pPageNumber == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(goodsDto);
                mAdapter.notifyDataSetChanged();
                onLoad(goodsDto.size());
                dismissLoading();
                // The empty view depends on the whole accumulated list, not on this page, so an
                // empty later page still shows content.
                if (mDatas.size() == 0) {
                    showDataEmptyView();
                } else {
                    showContent();
                }

                if (pPageNumber == 1) {
                    // A new query or refresh starts from the top of the grid.
                    mRvMain.scrollToPosition(0);
                }
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // Undoes the load-more increment, so the next load-more asks for the same page
                // again; a failed page 3 drops back to 2, and the next attempt requests 3. Page 1
                // is never lowered.
                if (pPageNumber > 1) {
                    pPageNumber--;
                }
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh(false);
                    mRefreshLayout.finishLoadMore(false);
                }
                showToast(message);
            }
        });
    }

    private void loadBrand() {

        // Replaces the full brand list and shows all of it, whatever the arrow state. A failure is
        // ignored, leaving the brand grid as it was.
        Api.CATEGORY_API.brandsList().enqueue(new CallBack<List<CategoryBrandsDto.BrandsListBean>>() {
            @Override
            public void success(List<CategoryBrandsDto.BrandsListBean> dto) {

                brandsListBeen.clear();
                brandsListBeen.addAll(dto);
                brandAdapter.clear();
                brandAdapter.addAll(brandsListBeen);
            }

            @Override
            public void fail(int code, String message) {

            }
        });

    }


    private void loadCategory() {
        // Same pattern as loadBrand, for the category grid; failures are ignored.
        Api.CATEGORY_API.categories("0").enqueue(new CallBack<List<Categories>>() {
            @Override
            public void success(List<Categories> dto) {
                classListBeen.clear();
                classListBeen.addAll(dto);
                classAdapter.clear();
                classAdapter.addAll(classListBeen);
            }

            @Override
            public void fail(int code, String message) {

            }
        });
    }

    /**
     * Ends the refresh as successful and ends the load-more after 2000 ms. The third argument
     * marks that no more data exists.
     */
    protected void onLoad(int count) {
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh(true);

        // Fewer than 10 items on this page is treated as the last page: 7 items stop further
        // load-more, while 10 items allow it.
        if (count < 10) {
            mRefreshLayout.finishLoadMore(2000, true, true);
        } else {
            mRefreshLayout.finishLoadMore(2000, true, false);
        }

    }


    public void rotateArrow(ImageView imageView) {
        float pivotX = imageView.getWidth() / 2.0F;
        float pivotY = imageView.getHeight() / 2.0F;


        // The tag records whether the arrow is currently turned; null counts as not turned.
        boolean hasRotate =imageView.getTag() != null && (boolean) imageView.getTag();
        float fromDegrees,toDegrees;

        // Alternates 0→180 and 180→360 around the view's centre, and setFillAfter keeps the final
        // angle after the 100 ms animation.
        if (hasRotate) {
            fromDegrees = 180;
            toDegrees = 360;
        } else {
            fromDegrees = 0;
            toDegrees = 180;
        }

        RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotate.setDuration(100);
        rotate.setFillAfter(true);
        imageView.startAnimation(rotate);

        // The tag is flipped after the animation starts, so callers reading it afterwards see the
        // new state.
        imageView.setTag(!hasRotate);
    }

}
