package com.teltator.pwshop.ui.order;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;

/**
 * 我的订单：全部、待付款、待发货、待收货、待评价五个标签。
 * Each tab shows a MyOrderFragment for its order type. open() takes the type of the tab to start
 * on: -1 all, 10 pending payment, 20 pending delivery, 30 pending receipt, 40 pending comment.
 */
public class MyOrderActivity extends BaseActivity {
    private static final String EXTAR_KEY_ORDER_TYPE = "orderType";
    /**
     * Order type of each tab, in the order of the tabs in the layout.
     */
    private static final int[] ORDER_TYPES = {-1, 10, 20, 30, 40};

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;

    private int mOrderType;

    public static void open(BaseActivity activity, int orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTAR_KEY_ORDER_TYPE, orderType);
        activity.startActivity(bundle, MyOrderActivity.class);
    }

    @Override
    protected void onGetBundle(Bundle bundle) {
        mOrderType = bundle.getInt(EXTAR_KEY_ORDER_TYPE, -1);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.my_order));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showOrders(ORDER_TYPES[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int position = 0;
        for (int i = 0; i < ORDER_TYPES.length; i++) {
            if (ORDER_TYPES[i] == mOrderType) {
                position = i;
            }
        }
        // The first tab is selected already and selecting it again does not call the listener,
        // so its list is shown directly.
        if (position == 0) {
            showOrders(ORDER_TYPES[0]);
        } else {
            mTabLayout.getTabAt(position).select();
        }
    }

    /**
     * Replaces the list with a new one of the given type, so a tab always shows fresh orders.
     * Operate type 0 keeps the row buttons (pay, cancel, confirm...).
     */
    private void showOrders(int orderType) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_order_container, MyOrderFragment.getInstance(orderType, null, 0))
                .commitAllowingStateLoss();
    }
}
