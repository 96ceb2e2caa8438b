package com.teltator.pwshop.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.PersonCenterDto;
import com.teltator.pwshop.ui.cart.ShopCartFragment;
import com.teltator.pwshop.ui.category.HotGoodsFragment;
import com.teltator.pwshop.ui.home.HomeFragment;
import com.teltator.pwshop.ui.user.MineFragment;

/**
 * 主界面：首页、分类、购物车、我的四个标签。
 * Callers pick the tab with the int extra "index": 1 home, 2 category, 3 cart, 4 mine. -1 is sent
 * after a language change, which is chosen under Mine, so it opens Mine again. A missing or other
 * value keeps the current tab (home on first start).
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rb_home)
    RadioButton mRbHome;
    @BindView(R.id.rb_category)
    RadioButton mRbCategory;
    @BindView(R.id.rb_cart)
    RadioButton mRbCart;
    @BindView(R.id.rb_mine)
    RadioButton mRbMine;

    /**
     * The four tab fragments, created the first time their tab is shown, so the cart and the
     * personal center ask the server only once the user opens them.
     */
    private Fragment[] mFragments = new Fragment[4];
    private int mCurrentTab = -1;
    private int mIndex;

    @Override
    protected void onGetBundle(Bundle bundle) {
        mIndex = bundle.getInt("index", 0);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isUseBaseTitleBar() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // After a restore the tab fragments come back with the activity: they are taken up again,
        // hidden, instead of being added a second time.
        for (int i = 0; i < mFragments.length; i++) {
            mFragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (mFragments[i] != null) {
                getSupportFragmentManager().beginTransaction().hide(mFragments[i]).commitNow();
            }
        }
        showTab(0);
        selectIndex(mIndex);
    }

    /**
     * Hands the home tab's bell the unread message count of the personal center, anew each time
     * the user comes back here (after reading messages, say); logged out, it shows none.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppApplaction.isLogin()) {
            Api.USER_API.personCenter().enqueue(new CallBack<PersonCenterDto>() {
                @Override
                public void success(PersonCenterDto data) {
                    ((HomeFragment) mFragments[0]).setMsgCount(data.messageCount);
                }

                @Override
                public void fail(int code, String msg) {
                }
            });
        } else {
            ((HomeFragment) mFragments[0]).setMsgCount(0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.getExtras() != null) {
            selectIndex(intent.getExtras().getInt("index", 0));
        }
    }

    private void selectIndex(int index) {
        if (index == 1) {
            showTab(0);
        } else if (index == 2) {
            showTab(1);
        } else if (index == 3) {
            showTab(2);
        } else if (index == 4 || index == -1) {
            showTab(3);
        }
    }

    @OnClick({R.id.rb_home, R.id.rb_category, R.id.rb_cart, R.id.rb_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                showTab(0);
                break;
            case R.id.rb_category:
                showTab(1);
                break;
            case R.id.rb_cart:
                showTab(2);
                break;
            case R.id.rb_mine:
                showTab(3);
                break;
        }
    }

    private void showTab(int tab) {
        RadioButton[] buttons = {mRbHome, mRbCategory, mRbCart, mRbMine};
        buttons[tab].setChecked(true);
        if (tab == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentTab >= 0) {
            transaction.hide(mFragments[mCurrentTab]);
        }
        if (mFragments[tab] == null) {
            mFragments[tab] = newTabFragment(tab);
            transaction.add(R.id.fl_main_container, mFragments[tab], "tab" + tab);
        } else {
            transaction.show(mFragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        mCurrentTab = tab;
    }

    private Fragment newTabFragment(int tab) {
        switch (tab) {
            case 0:
                return new HomeFragment();
            case 1:
                return new HotGoodsFragment();
            case 2:
                // No "from" argument, so the cart hides its back arrow.
                return new ShopCartFragment();
            default:
                return new MineFragment();
        }
    }
}
