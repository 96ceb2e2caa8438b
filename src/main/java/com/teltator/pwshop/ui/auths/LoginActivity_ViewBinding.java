/*
 * Butter Knife binding for LoginActivity. The constructor looks up each required view under the
 * given root, fills the activity's view fields and attaches click listeners that all forward to
 * onViewClicked. unbind reverses this. The constructor must run after the layout is set so the
 * lookups succeed, and unbind may run only once.
 */
package com.teltator.pwshop.ui.auths;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.BGButton;
import com.teltator.pwshop.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as released.
     */
    private LoginActivity target;

    /**
     * Each clickable view is kept here only so that unbind can remove its listener.
     */
    private View viewIbtnSeePassword;
    private View viewBtnLogin;
    private View viewBtnForgetPassword;
    private View viewBtnFreeRegister;
    private View viewBtnWechat;
    private View viewBtnQq;
    private View viewLlPhoneLabel;
    private View viewTvProtocol;
    private View viewTvSecuret;

    /**
     * Binds against the window's decor view, so lookups search the whole activity layout.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // puts the given description in the message.
        target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        View view;
        // A view that is both a field and a click target is looked up once, cast into the field,
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.ibtn_see_password, "field 'mIbtnSeePassword' and method 'onViewClicked'");
        target.mIbtnSeePassword = Utils.castView(view, R.id.ibtn_see_password, "field 'mIbtnSeePassword'", ImageButton.class);
        viewIbtnSeePassword = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread post, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", BGButton.class);
        viewBtnLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The area-code label is bound as a field only; taps are taken by ll_phone_label below.
        target.tvPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tv_phone_label, "field 'tvPhoneLabel'", TextView.class);
        // A click-only view gets a listener but no field on the activity.
        view = Utils.findRequiredView(source, R.id.btn_forget_password, "method 'onViewClicked'");
        viewBtnForgetPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_free_register, "method 'onViewClicked'");
        viewBtnFreeRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wechat, "method 'onViewClicked'");
        viewBtnWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_qq, "method 'onViewClicked'");
        viewBtnQq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_phone_label, "method 'onViewClicked'");
        viewLlPhoneLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewClicked'");
        viewTvProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_securet, "method 'onViewClicked'");
        viewTvSecuret = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call fails here instead of reaching the view fields already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to its views so they can be collected after unbinding.
        target.mEtAccount = null;
        target.mEtPassword = null;
        target.mIbtnSeePassword = null;
        target.mBtnLogin = null;
        target.tvPhoneLabel = null;

        // Each listener is removed before its reference is dropped, since the listener holds the
        // activity as its target.
        viewIbtnSeePassword.setOnClickListener(null);
        viewIbtnSeePassword = null;
        viewBtnLogin.setOnClickListener(null);
        viewBtnLogin = null;
        viewBtnForgetPassword.setOnClickListener(null);
        viewBtnForgetPassword = null;
        viewBtnFreeRegister.setOnClickListener(null);
        viewBtnFreeRegister = null;
        viewBtnWechat.setOnClickListener(null);
        viewBtnWechat = null;
        viewBtnQq.setOnClickListener(null);
        viewBtnQq = null;
        viewLlPhoneLabel.setOnClickListener(null);
        viewLlPhoneLabel = null;
        viewTvProtocol.setOnClickListener(null);
        viewTvProtocol = null;
        viewTvSecuret.setOnClickListener(null);
        viewTvSecuret = null;
    }
}
