/*
 * Runs the product search screen, which shows popular keywords from the server and a locally kept
 * search history as tappable tags. open packs the keyword and store id into a bundle, and
 * onGetBundle reads them back before init builds the screen. The keyboard search action, the tags
 * and suggestion-list clicks all end in search(), which reads the EditText. search() checks the
 * keyword, records it in history, closes this screen and opens the result screen. The history list
 * is shared by init, search and the clear-history button, and it is written back under the Hawk
 * key "search_history" whenever it changes.
 */
package com.teltator.pwshop.ui.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.library.utils.KeyBoardUtils;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.home.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    /**
     * Bundle key for the keyword that pre-fills the search box.
     */
    private static final String EXTAR_KEY_SEARCH_KEY = "searchKey";

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.ibtn_clear)
    ImageButton mIbtnClear;
    @BindView(R.id.ll_history_search)
    LinearLayout mLlHistorySearch;
    @BindView(R.id.fl_history_search)
    FlexboxLayout mFlHistorySearch;
    @BindView(R.id.fl_popular_search)
    FlexboxLayout mFlPopularSearch;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;

    private List<String> mHistorySearchList;// 历史搜索数据
    private List<String> mSearchKeywordDatas;// 搜索建议数据
    private SearchAdapter mSearchAdapter;
    /**
     * Keyword passed in by open; it is an empty string when the bundle has none.
     */
    private String mSearchKey;
    /**
     * Store the search is limited to; it is -1 when the bundle has no "storeId" entry, and it is
     * forwarded to the result screen.
     */
    private Long storeId;

    /**
     * 打开商品搜索界面
     */
    public static void open(BaseActivity activity, String searchKey, Long storeId) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTAR_KEY_SEARCH_KEY, searchKey);
        bundle.putLong("storeId", storeId);
        activity.startActivity(bundle, SearchActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mSearchKey = bundle.getString(EXTAR_KEY_SEARCH_KEY, "");
        storeId = bundle.getLong("storeId",-1);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The status bar placeholder view is hidden on this screen.
        mViewStatusBar.setVisibility(View.GONE);

        // 判断是否需要初始化搜索关键字
        if (!StringUtil.isEmpty(mSearchKey)) {
            mEtSearch.setText(mSearchKey);
            // Puts the cursor after the pre-filled keyword so typing continues it.
            mEtSearch.setSelection(mSearchKey.length());
        }

        // 自动获取焦点
        mEtSearch.setFocusable(true);
        mEtSearch.setFocusableInTouchMode(true);
        mEtSearch.requestFocus();
        KeyBoardUtils.openKeybord(mContext, mEtSearch);

        // 获取热门搜索推荐标签数据
        searchHotKey();

        // 获取历史搜索数据
        mHistorySearchList = Hawk.get("search_history", new ArrayList<String>());
        // With no stored history, the history header and the tag area are both hidden; search()
        // shows them again once a first keyword is added.
        if (mHistorySearchList.size() == 0) {
            mLlHistorySearch.setVisibility(View.GONE);
            mFlHistorySearch.setVisibility(View.GONE);
        } else {
            for (String keyworkd : mHistorySearchList) {
                mFlHistorySearch.addView(getSearchView(keyworkd, mFlHistorySearch));
            }
        }

        // 搜索建议
        mRvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built on this same list, so the item listener below can read a tapped
        // keyword from it by position.
        mSearchKeywordDatas = new ArrayList<>();
        mSearchAdapter = new SearchAdapter(mSearchKeywordDatas);
        mRvSearch.setAdapter(mSearchAdapter);

        // 监听EditText变化
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and send keys submit; returning false leaves the event to the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND) {
                    search();
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text shows the history and popular panel again and hides the
                // suggestion list; non-empty text changes nothing here.
                if (StringUtil.isEmpty(s.toString())) {
                    mLlSearch.setVisibility(View.VISIBLE);
                    mRvSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mSearchAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                String searchKeyword = mSearchKeywordDatas.get(position);
                mEtSearch.setText(searchKeyword);
                mEtSearch.setSelection(searchKeyword.length());
                search();
            }
        });
    }

    @OnClick({R.id.btn_cancel, R.id.ibtn_clear, R.id.tv_clear_history_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:// 取消
                // The keyboard is closed before finish so it does not stay open over the previous
                // screen.
                KeyBoardUtils.closeKeybord(this, mEtSearch);
                finish();
                break;
            case R.id.ibtn_clear://清除搜索关键字
                mEtSearch.setText("");
                break;
            case R.id.tv_clear_history_search:// 清除搜索历史
                mFlHistorySearch.removeAllViews();
                // The in-memory list is emptied and then written out, so the cleared history is
                // still empty on the next launch.
                mHistorySearchList.clear();
                mFlHistorySearch.setVisibility(View.GONE);
                mLlHistorySearch.setVisibility(View.GONE);
                Hawk.put("search_history", mHistorySearchList);
                break;
        }
    }

    /**
     * 创建搜索关键字View
     */
    private View getSearchView(final String text, ViewGroup parent) {
        // The parent is passed only for layout params (attachToRoot is false); the caller adds the
        // view. The same tag view is used for both history and popular keywords.
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_search, parent, false);
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping a tag fills the box with its text and submits at once.
                mEtSearch.setText(text);
                mEtSearch.setSelection(text.length());
                search();
            }
        });

        return textView;
    }

    /**
     * 搜索
     */
    private void search() {
        String searchKeyword = mEtSearch.getText().toString();
        // Empty input and input with emoji are both rejected with a toast, and nothing is saved or
        // opened.
        if (StringUtil.isEmpty(searchKeyword)) {
            showToast(getString(R.string.please_enter_search_content));
            return;
        }
        if (CheckUtil.containsEmoji(searchKeyword)) {
            showToast(getString(R.string.enter_search_content_error));
            return;
        }

        // A keyword already in history is neither re-added nor moved to the front, but the search
        // still goes ahead.
        if (!mHistorySearchList.contains(searchKeyword)) {
            // 保存在历史搜索关键字，最多保存10条
            mHistorySearchList.add(0, searchKeyword);
            // Only the first 10 entries are saved. For example, with 10 saved entries, a new
            // keyword makes 11, so subList(0, 10) stores the new one plus the 9 newest and drops
            // the oldest. The in-memory list and the tags still hold all 11 until the screen
            // reloads.
            Hawk.put("search_history",
                    mHistorySearchList.size() > 10 ? mHistorySearchList.subList(0, 10) : mHistorySearchList);

            // The tag goes in at index 0 to match the newest-first order of the list.
            mFlHistorySearch.addView(getSearchView(searchKeyword, mFlHistorySearch), 0);
            // 显示历史搜索
            if (mLlHistorySearch.getVisibility() == View.GONE) {
                mLlHistorySearch.setVisibility(View.VISIBLE);
                mFlHistorySearch.setVisibility(View.VISIBLE);
            }
        }

        // 搜索商品
        KeyBoardUtils.closeKeybord(mContext, mEtSearch);
        // This screen finishes before the result screen opens, so going back skips the search
        // page; only the keyword and storeId are passed, and every other filter is null.
        finish();
        SearchResultActivity.open(mContext, searchKeyword, null, null, null, null, null, null,storeId,null);
    }

    /**
     * 热门搜索关键字 
     */
    private void searchHotKey() {
        Api.HOME_API.hotKey("1").enqueue(new CallBack<List<String>>() {

            @Override
            public void success(List<String> list) {
                // Each popular keyword is added as a tag after the request returns, using the same
                // tag view, so tapping one runs search().
                for(String name:list){
                    mFlPopularSearch.addView(getSearchView(name, mFlPopularSearch));
                }
            }

            @Override
            public void fail(int errorCode, String errorMsg) {
                // On failure, the error code and message are passed to showToast along with the
                // login screen class.
                showToast(errorCode,errorMsg, LoginActivity.class);
            }
        });
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

}
