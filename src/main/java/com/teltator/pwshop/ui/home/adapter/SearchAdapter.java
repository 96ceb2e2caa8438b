/*
 * Backs the suggestion list with plain strings: holder() wraps each row view in ViewHolder, and
 * build() writes the keyword into its bound TextView. No click handling is set here.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;

import java.util.List;

/**
 * 搜索建议：one row per suggested keyword.
 */
public class SearchAdapter extends RecyclerAdapter<String> {

    public SearchAdapter(List<String> keywords) {
        super(keywords, R.layout.item_search_keyword);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.tv_keyword)
        TextView mTvKeyword;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String keyword, int position) {
            // A recycled row gets its text overwritten on every build, so no stale keyword
            // remains.
            mTvKeyword.setText(keyword);
        }
    }
}
