/*
 * Lists brand names. Each row, inflated from item_brand_layout, shows one BrandsListBean's brand
 * name in a single TextView.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.home.dto.CategoryBrandsDto;

import java.util.List;

public class ShopTopBrandAdapter extends RecyclerAdapter<CategoryBrandsDto.BrandsListBean> {


    public ShopTopBrandAdapter(List<CategoryBrandsDto.BrandsListBean> list) {
        super(list, R.layout.item_brand_layout);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<CategoryBrandsDto.BrandsListBean> {
        @BindView(R.id.tv_brand)
        TextView tvBrand;


        ViewHolder(View view) {
            super(view);
            // Binding in the constructor fills tvBrand before build ever runs, so build can use it
            // directly.
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(CategoryBrandsDto.BrandsListBean item, int postion) {
            // Only the text changes per item, so a recycled row needs nothing else reset.
            tvBrand.setText(item.getBrandName());
        }
    }
}
