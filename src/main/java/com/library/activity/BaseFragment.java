/*
 * Base fragment that keeps one root view for its whole life and reuses it whenever the view is
 * recreated. It forwards loading, toast and navigation helpers to the host BaseActivity captured
 * in onAttach. It also ends SmartRefreshLayout refresh or load-more states for paged lists, runs
 * the same permission flow as BaseActivity, and switches a TipLayout found inside its root.
 */
package com.library.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.library.R;
import com.library.widget.TipLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment 基类（宿主必须是 BaseActivity）。第一次创建视图时：加载 getViewId() 的布局、ButterKnife 绑定、
 * init(参数)、firstInit(参数)，参数为 getArguments()，没有时为空 Bundle；之后再创建视图时沿用同一个根布局
 */
public abstract class BaseFragment extends Fragment {
    /**
     * A page with fewer items than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * The cast throws ClassCastException if the host is not a BaseActivity; the field is null
     * before onAttach.
     */
    protected BaseActivity mContext;
    /**
     * Kept across onDestroyView, so the inflated views and bound fields survive a view recreation.
     */
    protected View mRootView;
    private Unbinder mUnbinder;

    protected abstract int getViewId();

    protected abstract void init(Bundle args);

    protected abstract void firstInit(Bundle args);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On later calls the retained root is detached from its old parent, because a view added
        // to a second parent throws IllegalStateException.
        if (mRootView == null) {
            mRootView = inflater.inflate(getViewId(), container, false);
            mUnbinder = ButterKnife.bind(this, mRootView);
            Bundle args = getArguments() != null ? getArguments() : new Bundle();
            // init and firstInit both run only once per fragment, in this order and with the same
            // bundle.
            init(args);
            firstInit(args);
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Unbinding waits until onDestroy, not onDestroyView, because the bound root view is
        // reused.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    public void showLoading() {
        mContext.showLoading();
    }

    public void dismissLoading() {
        mContext.dismissLoading();
    }

    public void showToast(String msg) {
        mContext.showToast(msg);
    }

    public void showToast(int resId) {
        mContext.showToast(resId);
    }

    /**
     * 显示 msg；code 为 401 时打开登录页 loginActivity
     */
    public void showToast(int code, String msg, Class<?> loginActivity) {
        mContext.showToast(code, msg, loginActivity);
    }

    /**
     * 显示错误信息
     */
    public void showErrorMsg(int code, String msg) {
        // The code is ignored, so a 401 here does not open a login page.
        mContext.showToast(msg);
    }

    public void startActivity(Bundle extras, Class<?> target) {
        mContext.startActivity(extras, target);
    }

    /**
     * 结束刷新或加载更多；本页不足 10 条时标记没有更多数据
     */
    public void setRefreshLayoutStatus(SmartRefreshLayout layout, int page, int count) {
        if (layout == null) {
            return;
        }
        // Page 1 ends a pull-to-refresh as well. For example, page 1 with 10 items ends the
        // refresh and keeps load-more open, while page 3 with 4 items only ends load-more and
        // marks that there is no more data.
        if (page <= 1) {
            layout.finishRefresh();
        }
        // The arguments are delay 0, success true, and no-more-data when count is below 10.
        layout.finishLoadMore(0, true, count < PAGE_SIZE);
    }

    /**
     * 申请权限：已有或获准后调 requestPermissionSuccess(requestCode)，被拒调 requestPermissionFailed(requestCode)
     */
    public void requestPermissions(int requestCode, String rationale, String... perms) {
        // Permissions are checked against the host but requested through this fragment, so the
        // result arrives at this fragment's onRequestPermissionsResult.
        if (EasyPermissions.hasPermissions(mContext, perms)) {
            requestPermissionSuccess(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
        }
    }

    public void requestPermissionSuccess(int requestCode) {
    }

    public void requestPermissionFailed(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (BaseActivity.allGranted(grantResults)) {
            requestPermissionSuccess(requestCode);
        } else {
            requestPermissionFailed(requestCode);
        }
    }

    private TipLayout tipLayout() {
        // Returns null before the view is first created.
        View view = mRootView == null ? null : mRootView.findViewById(R.id.tipLayout);
        return view instanceof TipLayout ? (TipLayout) view : null;
    }

    /**
     * 以下三个操作根布局里 id 为 tipLayout 的 TipLayout，没有时不做任何事
     */
    public void showContent() {
        TipLayout tipLayout = tipLayout();
        if (tipLayout != null) {
            tipLayout.showContent();
        }
    }

    public void showDataEmptyView() {
        TipLayout tipLayout = tipLayout();
        if (tipLayout != null) {
            tipLayout.showEmpty();
        }
    }

    /**
     * 调用方在列表有数据时调用：显示内容
     */
    public void showDataErrorView() {
        showContent();
    }
}
