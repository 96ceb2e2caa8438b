package com.teltator.pwshop.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.activity.BaseListActivity;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.http.CallBack;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.auths.dto.LoginDto;
import com.teltator.pwshop.ui.user.adapter.ChangeUserAdapter;
import com.teltator.pwshop.ui.user.dto.AcountDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换账号：the accounts kept in "history_account" at each log-in. A row logs in with its stored
 * phone or e-mail and password as LoginActivity does, then returns to MainActivity.
 */
public class ChangeAccountActivity extends BaseListActivity {

    private List<AcountDto> datas = new ArrayList<>();
    private ChangeUserAdapter mAdapter;

    @Override
    protected void onGetBundle(Bundle bundle) {
    }

    @Override
    public void loadPageData(int page) {
        // The accounts are kept on the phone, so there is only one page.
        if (page == 1) {
            datas.clear();
            datas.addAll(Hawk.get("history_account", new ArrayList<AcountDto>()));
            mAdapter.notifyDataSetChanged();
        }
        onLoad(page == 1 ? datas.size() : 0);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        mTvTitle.setText(getString(R.string.change_account));
        mAdapter = new ChangeUserAdapter(datas);
        mAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View view, int position) {
                login(datas.get(position));
            }
        });
        return mAdapter;
    }

    private void login(AcountDto acount) {
        final String password = acount.password;
        showLoading();
        // Accounts kept before the history had area codes go with +86, the login screen's default.
        Api.AUTH_API.login(acount.areaCode == null ? "+86" : acount.areaCode, acount.phone, password, StringUtil.isEmpty(acount.phone) ? acount.email : null).enqueue(new CallBack<LoginDto>() {
            @Override
            public void success(LoginDto login) {
                dismissLoading();
                LoginActivity.saveLogin(mContext, login, password);
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                showToast(code, message, LoginActivity.class);
            }
        });
    }
}
