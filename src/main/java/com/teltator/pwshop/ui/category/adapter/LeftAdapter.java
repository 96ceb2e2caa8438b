/*
 * Shows a list of category names in item_class_left rows and marks the selected one. Each row is
 * styled from its item's isSelect flag, so any code that changes the selection must update the
 * flags and refresh the list.
 */
package com.teltator.pwshop.ui.category.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.category.dto.Categories;

import java.util.List;

public class LeftAdapter extends RecyclerAdapter<Categories> {

    /**
     * All rows share one layout, and holder() ignores viewType.
     */
    public LeftAdapter(List<Categories> data) {
        super(data, R.layout.item_class_left);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<Categories> {

        @BindView(R.id.left)
        ImageView left;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.bg)
        LinearLayout bg;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(Categories item, int position) {
            // A selected row gets a white background and a visible marker, and any other row gets
            // the left_bg color with the marker gone. Both branches set both views, so reused rows
            // don't keep an old selection style.
            if (item.isSelect) {
                bg.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                left.setVisibility(View.VISIBLE);
            } else {
                bg.setBackgroundColor(mContext.getResources().getColor(R.color.left_bg));
                left.setVisibility(View.GONE);
            }
            // The name is set the same way whether or not the row is selected.
            name.setText(item.categoryName);
        }
    }
}
