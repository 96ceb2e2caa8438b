/*
 * Turns help articles into rows of item_help_center that show each docTitle. The list and the row
 * layout go to RecyclerAdapter. holder() wraps each row view in a ViewHolder, and build() fills
 * the title for the item at that position.
 */
package com.teltator.pwshop.ui.setting.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.setting.dto.HelpCenterListDto;

import java.util.List;

/**
 * One row per help article, showing its title.
 */
public class HelpCenterAdapter extends RecyclerAdapter<HelpCenterListDto> {

    public HelpCenterAdapter(List<HelpCenterListDto> data) {
        // Hands over the caller's list; HelpCenterActivity changes it later and calls
        // notifyDataSetChanged.
        super(data, R.layout.item_help_center);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<HelpCenterListDto> {
        /**
         * Filled by HelpCenterAdapter$ViewHolder_ViewBinding.
         */
        @BindView(R.id.tv_doc_title)
        TextView mTvDocTitle;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(HelpCenterListDto data, int position) {
            // Only the title is shown; the article id is used by the activity's click handler.
            mTvDocTitle.setText(data.docTitle);
        }
    }
}
