/*
 * Shows and edits the user's profile: avatar, nickname, sex, birthday, signature and real-name
 * state, with a link to address management. onResume reloads the profile through profile(), which
 * fills the views and caches the response and real-name fields. Sex and birthday changes go
 * straight to updateProfile. Nickname and signature open editor screens under request code 2000,
 * and their result reloads the profile. An avatar change first asks for permission and then
 * launches the camera or album, and onActivityResult uploads the chosen file through updateFile,
 * whose returned string is saved as the avatar.
 */
package com.teltator.pwshop.ui.user;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.dto.EmptyDto;
import com.library.http.CallBack;
import com.library.utils.DateUtil;
import com.library.utils.glide.GlideUtil;
import com.library.utils.glide.PictureSelectorUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dialog.SelectDialog;
import com.teltator.pwshop.dialog.SelectTimeDialog;
import com.teltator.pwshop.ui.auths.LoginActivity;
import com.teltator.pwshop.ui.user.dto.FileDto;
import com.teltator.pwshop.ui.user.dto.ProfileDto;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalInformationActivity extends BaseActivity {


    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nick_name)
    TextView mTvNickName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_brithday)
    TextView mTvBrithday;
    @BindView(R.id.tv_signature)
    TextView mTvSignature;

    /**
     * Each dialog is created on the first tap and reused after that, so its callback is set only
     * once.
     */
    private SelectDialog mSelectSexDialog;
    private SelectDialog mSelectPictureDialog;
    private SelectTimeDialog mSelectTimeDialog;
    private ProfileDto mResponse;
    /**
     * These two codes tell album results from camera results in onActivityResult. Both text
     * editors share code 2000.
     */
    private final int REQUEST_CODE_PICTURE = 1010;

    private final int REQUEST_CODE_CAMERA = 1011;

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(getString(R.string.personal_information));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in other screens, such as real-name
        // verification or address management.
        profile();
    }

    /**
     * Every id listed here is routed to onViewClicked. An id with no matching case in the switch
     * does nothing.
     */
    @OnClick({R.id.ll_avatar, 2131362198, R.id.ll_nick_name, R.id.ll_sex, R.id.ll_brithday
            , R.id.ll_signature, R.id.ll_real_name, R.id.ll_management_address})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_avatar: {
                // The top button asks for camera and storage permission under code 10004, and the
                // bottom button asks for storage under 10005. requestPermissionSuccess maps those
                // codes to the camera or album picker.
                if (mSelectPictureDialog == null) {
                    mSelectPictureDialog = new SelectDialog(mContext, getString(R.string.please_select_image)
                            , getString(R.string.camera), getString(R.string.album));
                    mSelectPictureDialog.setCallBack(new SelectDialog.CallBack() {
                        @Override
                        public void onClickTop() {
                            requestPermissions(10004, "相机权限", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void onClickBottom() {
                            requestPermissions(10005, "相册权限", Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onClickThree() {

                        }
                    });
                }
                mSelectPictureDialog.show();
            }
            break;
            case R.id.ll_nick_name: {
                if (mResponse == null) break;
                Bundle bundle = new Bundle();
                // mResponse stays null until profile() has succeeded, so this tap does nothing
                // until the profile has loaded.
                bundle.putString("content", mResponse.nickName);
                // Both editors return under code 2000, so onActivityResult reloads the profile for
                // either one.
                startForResult(bundle, 2000, ChangeNickNameActivity.class);
            }
            break;
            case R.id.ll_sex: {
                if (mSelectSexDialog == null) {
                    mSelectSexDialog = new SelectDialog(mContext, getString(R.string.choose_sex), getString(R.string.male), getString(R.string.female));
                    mSelectSexDialog.setCallBack(new SelectDialog.CallBack() {
                        @Override
                        public void onClickTop() {
                            // The label changes before the request is sent. Here 0 is sent for
                            // male and 1 for female, which matches profile() reading sex == 1 as
                            // female.
                            mTvSex.setText(R.string.male);
                            updateProfile(0, null, null);
                        }

                        @Override
                        public void onClickBottom() {
                            mTvSex.setText(R.string.female);
                            updateProfile(1, null, null);
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onClickThree() {

                        }
                    });
                }
                mSelectSexDialog.show();
            }
            break;
            case R.id.ll_brithday: {
                if (mSelectTimeDialog == null) {
                    mSelectTimeDialog = new SelectTimeDialog(mContext);
                    mSelectTimeDialog.setCallBack(new SelectTimeDialog.CallBack() {
                        @Override
                        public void onTimeSelect(Date date) {
                            mTvBrithday.setText(DateUtil.parseToString(date, "yyyy-MM-dd"));
                            // The birthday is sent as the yyyy-MM-dd text just shown, read back
                            // from the TextView.
                            updateProfile(null, null, mTvBrithday.getText().toString());
                        }
                    });
                }
                mSelectTimeDialog.show();
            }
            break;
            case R.id.ll_signature: {
                // Same guard as for the nickname: the tap is ignored until the profile has loaded.
                if (mResponse == null) break;
                Bundle bundle = new Bundle();
                bundle.putString("signature", mResponse.sign);
                startForResult(bundle, 2000, ChangeSignatureActivity.class);
            }
            break;
            case R.id.ll_real_name:
                // Passes the real-name fields from the last successful profile(). Before that,
                // isTrue is false and trueId and trueName are null.
                VerifyTrueNameActivity.open(this, isTrue, trueId, trueName);
                break;
            case R.id.ll_management_address:
                ManagementAddressActivity.open(mContext, 0);
                break;
        }

    }

    @BindView(R.id.real_name_state)
    TextView realNameState;

    /**
     * profile() fills these three fields, and the ll_real_name tap hands them to
     * VerifyTrueNameActivity.
     */
    public boolean isTrue = false;
    private String trueId;
    private String trueName;

    private void profile() {
        Api.USER_API.profile().enqueue(new CallBack<ProfileDto>() {
            @Override
            public void success(ProfileDto response) {
                mResponse = response;
                GlideUtil.loadPicture(response.avatar, mIvAvatar);
                mTvNickName.setText(response.nickName);
                // sex 1 shows female, and any other value, including 0, shows male.
                mTvSex.setText(response.sex == 1 ? getString(R.string.female) : getString(R.string.male));
                mTvBrithday.setText(response.birthday);
                mTvSignature.setText(response.sign);
                isTrue = response.isTrue;
                trueId = response.trueId;
                trueName = response.truename;
                if (isTrue) {
                    realNameState.setText(R.string.has_true);
                } else {
                    realNameState.setText(R.string.to_true);
                }
                dismissLoading();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                // The error code goes to showToast together with LoginActivity, and the screen
                // closes after any failed load.
                showToast(code, message, LoginActivity.class);
                finish();
            }
        });
    }

    /**
     * Each caller passes one non-null value and leaves the others null. On success the screen
     * shows a toast and closes. On failure it stays open.
     */
    private void updateProfile(Integer sex, String avatar, String birthday) {
        showLoading();
        Api.USER_API.updateProfile(null, null, sex, birthday, null, avatar).enqueue(new CallBack<EmptyDto>() {
            @Override
            public void success(EmptyDto response) {
                dismissLoading();
                showToast(getString(R.string.update_success));
                finish();
            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                showToast(code, message, LoginActivity.class);
            }
        });
    }

    @Override
    public void requestPermissionSuccess(int requestCode) {
        switch (requestCode) {
            case 10004:
                PictureSelectorUtil.openCamera(mContext, REQUEST_CODE_CAMERA);
                break;
            case 10005:
                PictureSelectorUtil.openAluamOne(mContext, REQUEST_CODE_PICTURE);
                break;
        }
    }

    @Override
    public void requestPermissionFailed(int requestCode) {
        switch (requestCode) {
            case 10004:
                showToast("获取相机权限失败");
                break;
            case 10005:
                showToast("获取相册权限失败");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and editors return other result codes, and nothing happens for them.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICTURE) {
                // Only the first returned path is used, and it is shown at once, before the upload
                // finishes.
                List<String> paths = PictureSelectorUtil.getPaths(data);
                GlideUtil.loadPicture(paths.get(0), mIvAvatar);
                updateFile(paths.get(0));
            } else if (requestCode == 2000) {
                profile();
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                // The camera result carries the file path in the extra named result.
                String result = data.getStringExtra("result");
                updateFile(result);
            }
        }
    }

    /**
     * Uploads the file as the multipart part named file, then saves the returned string as the
     * avatar through updateProfile. The loading indicator is dismissed between the two calls
     * because updateProfile shows it again.
     */
    private void updateFile(String path) {
        showLoading();
        File file = new File(path);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);//表单类型
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), imageBody);
        Api.USER_API.uploadFile(body).enqueue(new CallBack<FileDto>() {
            @Override
            public void success(FileDto response) {
                dismissLoading();
                updateProfile(null, response.getResult(), null);

            }

            @Override
            public void fail(int code, String message) {
                dismissLoading();
                showToast(code, message, LoginActivity.class);
            }
        });

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_personal_information;
    }
}
