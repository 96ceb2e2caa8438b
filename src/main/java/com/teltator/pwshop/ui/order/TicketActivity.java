/*
 * Shows a store's digital card for one order. The launch bundle supplies the order id and store
 * id, init requests the card for that pair, and the reply fills the store name, validity range,
 * the subStoreNum count and the logo. Tapping the store area opens StoreListActivity with the same
 * store id; tapping the order info area closes this screen.
 */
package com.teltator.pwshop.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.store.StoreListActivity;
import com.teltator.pwshop.ui.store.dto.StoreInfo;

public class TicketActivity extends BaseActivity {

    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.store_time)
    TextView storeTime;
    @BindView(R.id.store_num)
    TextView storeNum;
    @BindView(R.id.logo)
    ImageView logo;

    private Long storeId;
    private String orderId;

    public static void open(BaseActivity activity, String orderId, Long storeId) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putLong("storeId", storeId);
        activity.startActivity(bundle, TicketActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Bundle.getLong returns 0 when the key is absent.
        storeId = bundle.getLong("storeId");
        orderId = bundle.getString("orderId");
    }


    @Override
    protected int getViewId() {
        return R.layout.activity_ticket_layout;
    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(R.string.ticket_sn);
        loadStoreDetail();
    }

    private void loadStoreDetail() {
        Api.HOME_API.getDigitalCard(storeId, orderId).enqueue(new CallBack<StoreInfo>() {
            @Override
            public void success(StoreInfo data) {
                // Concatenating with "" turns the value into its string form before setText.
                tvShopName.setText("" + data.storeName);
                storeTime.setText(data.startDate + "~" + data.endDate);
                // subStoreNum is turned into a string so it fills the %s slot in store_total.
                storeNum.setText(String.format(getString(R.string.store_total), "" + data.subStoreNum));
                GlideUtil.loadPicture(data.logo, ivShop);
                // The same logo URL is loaded into both image views.
                GlideUtil.loadPicture(data.logo, logo);
            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    @OnClick({R.id.order_info, R.id.store_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.store_layout:
                Bundle bundle = new Bundle();
                bundle.putLong("storeId", storeId);
                startActivity(bundle, StoreListActivity.class);
                break;
            case R.id.order_info:
                finish();
                break;
        }
    }

}
