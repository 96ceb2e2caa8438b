/*
 * Hosts the shopping-cart screen by adding a single ShopCartFragment, tagged "shop_cart", to the
 * shop_cart container. The fragment receives "from" = 1 as an argument, and the activity hides the
 * base title bar.
 */
package com.teltator.pwshop.ui.cart;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.library.activity.BaseActivity;
import com.teltator.pwshop.R;

/**
 * 购物车
 */
public class ShopCartActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        // A fragment the manager restored after recreation already carries this tag, so adding
        // another would stack duplicates.
        if (fm.findFragmentByTag("shop_cart") != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        Fragment shopCartFragment = new ShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        shopCartFragment.setArguments(bundle);
        ft.add(R.id.shop_cart, shopCartFragment, "shop_cart");
        // Does not throw if state was already saved, but the add may then be lost.
        ft.commitAllowingStateLoss();
    }
}
