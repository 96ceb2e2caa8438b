/*
 * Settings menu in which one click handler routes taps on seven views to other screens. Payment
 * security and feedback require a login first, and the handler also performs logout. A permission
 * callback places a phone call to the number stored under "server_phone" when its request
 * succeeds, and shows a toast when it fails.
 */
package com.teltator.pwshop.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.library.activity.BaseActivity;
import com.library.utils.StringUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.home.HomeFragment;
import com.teltator.pwshop.ui.user.ChangeAccountActivity;
import com.teltator.pwshop.ui.user.NormalActivity;
import com.teltator.pwshop.ui.user.SecuretCenterActivity;

import java.util.Set;

public class SettingActivity extends BaseActivity {

  @Override
  protected int getViewId() {
    return R.layout.activity_setting;
  }

  @Override
  protected void onGetBundle(Bundle bundle) {

  }

  @Override
  protected void init(Bundle savedInstanceState) {
    setTitle(getString(R.string.setting));
  }

  /**
   * Taps reach this switch only from the views listed in the annotation, and an id that matches no
   * case does nothing.
   */
  @OnClick({2131362339, 2131362310, 2131362300, 2131362265, 2131361960, 2131362279, 2131362282})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_clear_cache:
        startActivity(null,NormalActivity.class);
        break;
      case R.id.ll_payment_security:
        // When the user is logged out, the login screen opens instead and this screen stays open.
        if (!AppApplaction.isLogin()) {
          startActivityBottomToTop(null, LoginActivity.class);
          return;
        }
        startActivity(null, SecuretCenterActivity.class);
        break;
      case R.id.ll_about_us:

        startActivity(null, AboutUsActivity.class);
        break;
      case R.id.ll_feedback:
        if (!AppApplaction.isLogin()) {
          startActivityBottomToTop(null, LoginActivity.class);
          return;
        }
        startActivity(null, FeedbackActivity.class);
        break;
      case R.id.ll_help_center:
        startActivity(null, HelpCenterActivity.class);
        break;
      case R.id.ll_change_account:
        startActivity(null, ChangeAccountActivity.class);
        break;
      case R.id.btn_logout:
        try {
          // Logout order: clear the session, reset the push alias to empty with no tags, flag
          // HomeFragment to update, open login, then close this screen; an exception in any step
          // skips the steps after it.
          AppApplaction.logout();
          JPushInterface.setAliasAndTags(mContext, "", null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
            }
          });
          HomeFragment.update = true;
          startActivityBottomToTop(null, LoginActivity.class);
          finishSimple();
        } catch (Exception e) {

        }
        break;
    }
  }

  @Override
  public void requestPermissionSuccess(int requestCode) {
    // Only request code 10003 is handled here, and nothing happens when no number is stored.
    if (requestCode == 10003) {
      String phone = Hawk.get("server_phone", "");
      if (!StringUtil.isEmpty(phone)) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
      }
    }
  }

  @Override
  public void requestPermissionFailed(int requestCode) {
    if (requestCode == 10003) {
      showToast("获取拨打电话权限失败，请确定您已授权");
    }
  }
}
