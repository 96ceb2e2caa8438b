/*
 * Shows each ShopStoreDto as a row of the item_store_list layout. holder makes one ViewHolder per
 * row view, and build copies the logo, name, address, hours and phone into it on every bind.
 */
package com.teltator.pwshop.ui.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.store.dto.ShopStoreDto;

import java.util.List;

/**
 * Rows of a store's branches: logo, name, address, business hours and phone.
 */
public class StoreListAdapter extends RecyclerAdapter<ShopStoreDto> {

    public StoreListAdapter(List<ShopStoreDto> data) {
        // Every row uses the item_store_list layout whatever the view type.
        super(data, R.layout.item_store_list);
    }

    @Override
    public BaseViewHolder holder(View itemView, int viewType) {
        // viewType is ignored, because there is just one kind of row.
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder<ShopStoreDto> {
        /**
         * These fields are set by StoreListAdapter$ViewHolder_ViewBinding using the same ids.
         */
        @BindView(R.id.iv_logo)
        ImageView mIvLogo;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_business_hours)
        TextView mTvBusinessHours;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(ShopStoreDto data, int position) {
            // The logo goes through GlideUtil; the text fields are set straight from the DTO on
            // each bind, so a reused row never keeps old text.
            GlideUtil.loadPicture(data.logo, mIvLogo);
            mTvName.setText(data.name);
            mTvAddress.setText(data.storeAddress);
            mTvBusinessHours.setText(data.businessHours);
            mTvPhone.setText(data.telphone);
        }
    }
}
