/*
 * build() fills each row from the public fields of an AddressDto, and an edit tap is routed to
 * whatever CallBack setCallBack last stored. With no CallBack set, edit taps do nothing.
 */
package com.teltator.pwshop.ui.cart.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.user.dto.AddressListDto;

import java.util.List;

/**
 * 选择收货地址：address rows with a default badge and an edit button that reports the row
 * position through CallBack. A tap on the row itself goes to the item listener.
 */
public class ShippingAddressAdapter extends RecyclerAdapter<AddressListDto.AddressDto> {
    private CallBack mCallBack;

    public ShippingAddressAdapter(List<AddressListDto.AddressDto> list) {
        super(list, R.layout.item_shipping_address);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<AddressListDto.AddressDto> {

        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_default)
        TextView mTvDefault;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.btn_edit)
        Button mBtnEdit;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        public void build(AddressListDto.AddressDto object, final int position) {
            // isDefaul equal to 1 shows the badge; any other value hides it with GONE so it takes
            // no space. Both branches are needed because rows are recycled.
            mTvDefault.setVisibility(object.isDefaul == 1 ? View.VISIBLE : View.GONE);
            // The name is shortened through StringUtil.omitString with 7 before a space and the
            // phone are appended.
            mTvName.setText(String.format("%s %s", StringUtil.omitString(object.name, 7), object.mobPhone));
            mTvAddress.setText(String.format("%s %s", object.areaInfo, object.address));
            // A fresh listener replaces the old one on every build, so a recycled row reports the
            // position captured at this bind, not an earlier one.
            mBtnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // mCallBack is read at tap time, so setCallBack may be called after rows are
                    // already built.
                    if (mCallBack != null) {
                        mCallBack.onClickEdit(position);
                    }
                }
            });
        }
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onClickEdit(int position);
    }
}
