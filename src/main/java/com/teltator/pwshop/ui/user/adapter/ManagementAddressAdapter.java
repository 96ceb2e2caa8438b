/*
 * Lists the user's addresses as item_management_address rows showing the name and phone, the
 * address text and a default label. Each row's edit button reports the row's position to the
 * CallBack set through setCallBack. The screen receiving it must map that position back to an
 * address.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.user.dto.AddressListDto;

import java.util.List;


public class ManagementAddressAdapter extends RecyclerAdapter<AddressListDto.AddressDto> {
    /**
     * Optional; while it is unset, edit taps are ignored.
     */
    private CallBack mCallBack;


    public ManagementAddressAdapter(List<AddressListDto.AddressDto> list) {
        super(list, R.layout.item_management_address);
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
        /**
         * One listener per holder serves whichever item the holder currently shows, because the
         * position is read from the button's tag at click time rather than captured.
         */
        private View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the Integer stored in build, unboxed here, so it is the position
                // from the holder's last build.
                int position = (int) view.getTag();
                if (mCallBack != null) {
                    mCallBack.onClickEdit(position);
                }
            }
        };

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void build(AddressListDto.AddressDto object, int position) {
            // Only isDefaul equal to 1 shows the label; any other value hides it.
            if(object.isDefaul == 1){
                mTvDefault.setVisibility(View.VISIBLE);
            }else{
                mTvDefault.setVisibility(View.GONE);
            }
            // The name passes through omitString with a limit of 7, then the phone follows after
            // one space.
            mTvName.setText(String.format("%s %s", StringUtil.omitString(object.name,7), object.mobPhone));
            mTvAddress.setText(object.areaInfo);
            mBtnEdit.setTag(position);
            mBtnEdit.setOnClickListener(mListener);
        }
    }


    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void onClickEdit(int position);
    }
}
