/*
 * Base for every page in the library, built on AppCompatActivity. Each instance registers with
 * AppManager in onCreate and unregisters in onDestroy. It can wrap the page's layout in a shared
 * title bar and keeps one lazily built loading dialog. Its toast helpers can open a login page on
 * code 401. Permission requests go through EasyPermissions, and both the direct path and the
 * system callback end in the same success and failure hooks. Show helpers switch a TipLayout found
 * by id, if the page has one.
 */
package com.library.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.library.R;
import com.library.utils.AppManager;
import com.library.utils.StringUtil;
import com.library.widget.TipLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 所有页面的基类。onCreate 依次：登记到 AppManager、onGetBundle（启动参数，没有时为空 Bundle）、
 * 设置 getViewId() 的布局（isUseBaseTitleBar() 为 true 时放在标题栏下面）、ButterKnife 绑定、init
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 未登录或登录已失效
     */
    public static final int CODE_NOT_LOGIN = 401;

    /**
     * Set to this in onCreate, so it is null until onCreate runs.
     */
    protected BaseActivity mContext;
    /**
     * 标题栏根布局
     */
    protected View title;
    /**
     * Set only when isUseBaseTitleBar() returns true; otherwise it and the other title bar fields
     * stay null, which is why setTitle checks for null.
     */
    protected TextView mTvTitle;
    /**
     * 返回，默认调用 onBackPressed
     */
    protected ImageView mIvBack;
    /**
     * 右侧文字，默认显示（无文字）
     */
    protected TextView mTvRight;
    /**
     * 右侧图标，默认隐藏
     */
    protected ImageView mIvRight;

    /**
     * Created in onCreate; onDestroy releases it and sets it to null.
     */
    private Unbinder mUnbinder;
    /**
     * Built by the first showLoading call and reused after that; it stays null if showLoading is
     * never called.
     */
    private Dialog mLoadingDialog;

    protected abstract int getViewId();

    protected abstract void onGetBundle(Bundle bundle);

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Override to return false to use getViewId() as the whole content view with no shared title
     * bar.
     */
    protected boolean isUseBaseTitleBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        Bundle extras = getIntent().getExtras();
        // Because of this fallback, onGetBundle never receives null.
        onGetBundle(extras != null ? extras : new Bundle());
        if (isUseBaseTitleBar()) {
            setContentView(R.layout.lib_activity_base);
            // The page layout is inflated into the lib_content container with attachToRoot true,
            // so it is measured with that container's layout params. It must be in place before
            // ButterKnife binds.
            getLayoutInflater().inflate(getViewId(), (ViewGroup) findViewById(R.id.lib_content), true);
            title = findViewById(R.id.lib_title_bar);
            mTvTitle = findViewById(R.id.lib_tv_title);
            mIvBack = findViewById(R.id.lib_iv_back);
            mTvRight = findViewById(R.id.iv_right);
            mIvRight = findViewById(R.id.lib_iv_right);
            mIvBack.setOnClickListener(v -> onBackPressed());
        } else {
            setContentView(getViewId());
        }
        // Runs after either content view is set so that bound views exist, and runs before init so
        // that init can use the bound fields.
        mUnbinder = ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the activity goes away so that it does not outlive
        // the activity's window.
        dismissLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Sets the platform title and copies the text onto the custom title bar when one exists.
     */
    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        if (mTvTitle != null) {
            mTvTitle.setText(text);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // Resolves the resource and delegates, so both titles update through one path.
        setTitle(getText(titleId));
    }

    public void showToast(String msg) {
        // Messages that StringUtil.isEmpty rejects produce no toast.
        if (!StringUtil.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * 显示 msg；code 为 401（未登录或登录失效）时打开登录页 loginActivity
     */
    public void showToast(int code, String msg, Class<?> loginActivity) {
        showToast(msg);
        // The message is always shown first. For example, code 401 with a login class shows the
        // message and then opens that page, while code 500 only shows the message.
        if (code == CODE_NOT_LOGIN && loginActivity != null) {
            startActivity(new Intent(this, loginActivity));
        }
    }

    /**
     * 同 showToast(int, String, Class)
     */
    public void showStatusMsg(int code, String msg, Class<?> loginActivity) {
        showToast(code, msg, loginActivity);
    }

    /**
     * 显示加载框；已显示或页面正在关闭时不做任何事
     */
    public void showLoading() {
        // A finishing activity cannot reliably show a dialog, so the call does nothing.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once with no title, a transparent background and outside touches
        // ignored; the back key can still cancel it, because cancelable keeps its default.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.lib_dialog_loading);
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls never stack a second dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载框；没有显示时不做任何事
     */
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 打开 target，extras 可为 null
     */
    public void startActivity(Bundle extras, Class<?> target) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to onActivityResult under requestCode.
     */
    public void startForResult(Bundle extras, int requestCode, Class<?> target) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 打开 target（如登录页）
     */
    public void startActivityBottomToTop(Bundle extras, Class<?> target) {
        startActivity(extras, target);
    }

    /**
     * 打开 target，淡入淡出
     */
    public void startActivityTransparnet(Bundle extras, Class<?> target) {
        startActivity(extras, target);
        // Must follow startActivity so that the fade applies to this transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * setResult(RESULT_OK) 并关闭
     */
    public void finishResult() {
        setResult(RESULT_OK);
        finish();
    }

    public void finishResult(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Plain finish with no result set.
     */
    public void finishSimple() {
        finish();
    }

    /**
     * 申请权限：已有或获准后调 requestPermissionSuccess(requestCode)，被拒调 requestPermissionFailed(requestCode)
     */
    public void requestPermissions(int requestCode, String rationale, String... perms) {
        // If all permissions are already held, the success hook runs at once and no system prompt
        // appears.
        if (EasyPermissions.hasPermissions(this, perms)) {
            requestPermissionSuccess(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
        }
    }

    /**
     * Empty hook for subclasses to override; it gets the same requestCode that was passed to
     * requestPermissions.
     */
    public void requestPermissionSuccess(int requestCode) {
    }

    public void requestPermissionFailed(int requestCode) {
    }

    /**
     * 结果交给 EasyPermissions（执行 @AfterPermissionGranted 方法），再按是否全部获准回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Runs for every request code, not only those from requestPermissions, so EasyPermissions
        // callbacks and these hooks both fire.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (allGranted(grantResults)) {
            requestPermissionSuccess(requestCode);
        } else {
            requestPermissionFailed(requestCode);
        }
    }

    /**
     * An empty array counts as not granted; the platform returns one when a request is
     * interrupted. For example, [GRANTED, DENIED] returns false. BaseFragment shares this method
     * through package access.
     */
    static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Looks the view up on each call and returns null if the id is missing or names a view that is
     * not a TipLayout.
     */
    private TipLayout tipLayout() {
        View view = findViewById(R.id.tipLayout);
        return view instanceof TipLayout ? (TipLayout) view : null;
    }

    /**
     * 以下三个操作页面里 id 为 tipLayout 的 TipLayout，没有时不做任何事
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
        // Only calls showContent; no separate error view is shown.
        showContent();
    }
}
