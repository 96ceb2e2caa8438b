/*
 * Shows the user's saved shipping addresses from the server and returns the tapped one to the
 * caller as an "address" extra. Callers start it for a result through open, and init wires up the
 * list, the edit and add actions, then loads the data. Adding or editing an address opens
 * AddOrEditAddressActivity with request code 20009, and an OK result for that code reloads the
 * list. mDatas is the one list shared by the adapter, the click callbacks and the network
 * callback.
 */
package com.teltator.pwshop.ui.cart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.widget.TipLayout;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.cart.adapter.ShippingAddressAdapter;
import com.teltator.pwshop.ui.user.AddOrEditAddressActivity;
import com.teltator.pwshop.ui.user.dto.AddressListDto;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectShippingAddressActivity extends BaseActivity {

    @BindView(R.id.ll_not_address)
    LinearLayout mLlNotAddress;
    @BindView(R.id.rv_address)
    RecyclerView mRvAddress;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tipLayout)
    TipLayout mTipLayout;

    ShippingAddressAdapter addressAdapter;

    /**
     * This same instance is handed to the adapter, so it is changed in place and never replaced.
     */
    private List<AddressListDto.AddressDto> mDatas = new ArrayList<>();

    /**
     * The result comes back to the caller's onActivityResult under the given requestCode.
     */
    public static void open(BaseActivity activity, int requestCode) {
        activity.startForResult(new Bundle(), requestCode, SelectShippingAddressActivity.class);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_select_shipping_address;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.select_shipping_address));
        // The base title bar's right-hand text view is used as the add-address button.
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(R.string.add_shipping_address);
        //初始化适配
        addressAdapter = new ShippingAddressAdapter(mDatas);
        addressAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                Intent intent = new Intent();
                // The position indexes mDatas, and the cast fails at runtime unless AddressDto
                // implements Serializable.
                intent.putExtra("address", (Serializable) mDatas.get(position));
                finishResult(intent);
            }
        });

        addressAdapter.setCallBack(new ShippingAddressAdapter.CallBack() {
            @Override
            public void onClickEdit(int position) {
                //修改
                AddOrEditAddressActivity.open(mContext, 20009, mDatas.get(position).addressId);
            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //添加
                AddOrEditAddressActivity.open(mContext, 20009, null);
            }
        });

        mRvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mRvAddress.setAdapter(addressAdapter);
        getAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK)
            return;
        if (requestCode == 20009) {
            //添加或者修改成功
            getAddressList();
        }
    }

    /**
     * 获取收货地址列表
     */
    private void getAddressList() {
        // The request runs asynchronously, and the list stays empty until success fires.
        Api.USER_API.addressList().enqueue(new CallBack<AddressListDto>() {
            @Override
            public void success(AddressListDto data) {
                // Clearing before addAll makes each reload replace the list instead of appending
                // duplicates.
                mDatas.clear();
                mDatas.addAll(data.getAddressList());
                addressAdapter.notifyDataSetChanged();
                dismissLoading();
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void fail(int code, String msg) {
                // The loading and refresh indicators are stopped on the failure path too, so
                // neither is left spinning.
                dismissLoading();
                mRefreshLayout.finishRefresh();
                // Hands the code, the message and LoginActivity to the base class's showToast.
                showToast(code, msg, LoginActivity.class);
            }
        });
    }

}
