/*
 * Shows the user's invitation code, a QR code for the recommend page and a background picture sent
 * by the server, and shares a recommend link through WeChat, WeChat Moments or QQ. loadDistCode is
 * the one server call: it runs at start and from the popup's bottom option, and its success
 * callback stores imageBg and bgId. Later shares read imageBg, and the next loadDistCode call
 * sends bgId back. Share links, the clipboard copy and the saved file name all use codeValue,
 * which is read from Hawk storage rather than from the response. All three share methods report
 * their results through the one platformActionListener.
 */
package com.teltator.pwshop.ui.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.http.Http;
import com.library.utils.FileUtil;
import com.library.utils.LogUtil;
import com.library.utils.SdCardUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.dialog.SelectDialog;
import com.teltator.pwshop.ui.user.dto.ShareDto;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.HashMap;

public class InviteCodeActivity extends BaseActivity{


    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.code_image)
    ImageView codeImage;
    @BindView(R.id.invite_code)
    ImageView inviteCode;
    /**
     * Created on the first showPopUp call and reused after that, so its callbacks are registered
     * once.
     */
    private SelectDialog mSelectPictureDialog;
    /**
     * Null on the first request, so getDistCode gets no background id; each successful load
     * replaces it with dto.bgId, which the next loadDistCode call sends.
     */
    private Long bgId = null;
    /**
     * Read once when the activity object is built and never updated by loadDistCode, so the QR
     * code (dto.distcode) and the share links can differ if the two values differ.
     */
    private String codeValue = (String) Hawk.get("distCode");
    /**
     * Stays null until the first successful load; while it is null or empty, the share methods
     * fall back to shareImgBitmap.
     */
    private String imageBg;
    /**
     * Decoded from the bundled share_bg drawable, not from the on-screen QR code; it is the image
     * that the save-picture option writes.
     */
    private Bitmap shareImgBitmap;

    @Override
    protected int getViewId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void onGetBundle(Bundle bundle) {

    }

    @Override
    protected void init(Bundle bundle) {
        setTitle(R.string.invit_code);
        // Decoded before loadDistCode, so a share tapped before the server answers still has an
        // image to send.
        shareImgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.share_bg);
        loadDistCode();
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.ic_more);
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopUp();
            }
        });
    }

    @OnClick({R.id.tv_wechat, R.id.tv_moments, R.id.tv_qq})
    public void OnClick(View view) {
        // All three buttons build the same link, for example Http.host +
        // "/powerH5/recommend.html?code=A1" for codeValue "A1", with the app name as both title
        // and text.
        switch (view.getId()) {
            case R.id.tv_wechat:
                wechat(getString(R.string.app_name),
                        getString(R.string.app_name),
                        Http.host + "/powerH5/recommend.html?code=" + codeValue,
                        imageBg);
                break;
            case R.id.tv_moments:
                wechatMoment(getString(R.string.app_name),
                        getString(R.string.app_name),
                        Http.host + "/powerH5/recommend.html?code=" + codeValue,
                        imageBg);
                break;
            case R.id.tv_qq:
                qq(getString(R.string.app_name),
                        getString(R.string.app_name),
                        Http.host + "/powerH5/recommend.html?code=" + codeValue,
                        imageBg);
                break;
        }
    }

    private void showPopUp() {
        if (mSelectPictureDialog == null) {
            mSelectPictureDialog = new SelectDialog(mContext, getString(R.string.invit_code), getString(R.string.copy_code), getString(R.string.change_style), getString(R.string.save_picture));
            mSelectPictureDialog.setCallBack(new SelectDialog.CallBack() {
                @Override
                public void onClickTop() {
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", codeValue);
                    clipboard.setPrimaryClip(clip);
                    showToast(getString(R.string.copy_sccuess));
                }

                @Override
                public void onClickBottom() {
                    // Reloads with the current bgId, so the request carries the background that is
                    // on screen now.
                    loadDistCode();
                }

                @Override
                public void onClickThree() {
                    String localDir = SdCardUtil.PROJECT_FILE_PATH;
                    String localFileName = codeValue + ".jpg";
                    // The directory and file name are joined with no separator added, for example
                    // PROJECT_FILE_PATH + "A1.jpg".
                    String path = localDir + localFileName;
                    FileUtil.saveBitmap(path ,shareImgBitmap);
                    showToast(getString(R.string.save_picture) + ":" + path);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mSelectPictureDialog.show();
    }

    /**
     * 微信分享
     * @param title
     * @param text
     * @param url
     */
    private void wechat(String title, String text, String url,String imageUrl){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(4);
        shareParams.setTitle(title);
        shareParams.setText(text);
        // With an empty imageUrl the bundled bitmap is attached only if it decoded; if it did not,
        // no image is set at all.
        if (StringUtil.isEmpty(imageUrl)) {
            if (shareImgBitmap != null)
                shareParams.setImageData(shareImgBitmap);
        }else {
            shareParams.setImageUrl(imageUrl);
        }
        shareParams.setUrl(url);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The toast only warns; the share is still attempted, and its outcome arrives through
        // platformActionListener.
        if(!wechat.isClientValid())
            mContext.showToast("没有安装微信");
        wechat.setPlatformActionListener(platformActionListener);
        wechat.share(shareParams);
    }

    /**
     * 朋友圈分享
     * @param title
     * @param text
     * @param url
     */
    private void wechatMoment(String title, String text, String url,String imageUrl){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(4);
        shareParams.setTitle(title);
        shareParams.setText(text);
        // Unlike wechat, an empty imageUrl with a null bitmap falls into the else branch and
        // passes imageUrl as it is.
        if (StringUtil.isEmpty(imageUrl) && shareImgBitmap != null) {
            shareParams.setImageData(shareImgBitmap);
        }else {
            shareParams.setImageUrl(imageUrl);
        }
        shareParams.setUrl(url);
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.setPlatformActionListener(platformActionListener);
        wechat.share(shareParams);
    }

    /**
     * QQ分享
     * @param title
     * @param text
     * @param url
     */
    private void qq(String title, String text, String url,String imageUrl){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);
        shareParams.setText(text);
        if (StringUtil.isEmpty(imageUrl) && shareImgBitmap != null) {
            shareParams.setImageData(shareImgBitmap);
        }else {
            shareParams.setImageUrl(imageUrl);
        }
        // QQ receives the link through setTitleUrl instead of setUrl, and no share type is set.
        shareParams.setTitleUrl(url);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(platformActionListener);
        qq.share(shareParams);
    }

    /**
     * Shared by all three platforms, so the toasts do not say which platform answered.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mContext.showToast("分享成功");
            LogUtil.e("share","成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            // Detects a missing WeChat client by matching the exception's class name in its string
            // form; concatenating with "" keeps a null throwable from throwing here.
            if((throwable + "").contains("WechatClientNotExistException")){
                mContext.showToast("您尚未安装微信客户端");
            } else {
                mContext.showToast("分享失败");
                LogUtil.e("share",throwable.getMessage());
                LogUtil.e("share",i + "");
            }
            LogUtil.e("share","失败");
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mContext.showToast("取消分享");
            LogUtil.e("share","取消");
        }
    };

    private void loadDistCode() {
        Api.USER_API.getDistCode(bgId)
                .enqueue(new CallBack<ShareDto>() {
                    @Override
                    public void success(ShareDto dto) {
                        code.setText(getString(R.string.invit_code)+"："+ dto.distcode);
                        // The QR code encodes the recommend link built from the server's distcode
                        // at 400 by 400 pixels, with no logo bitmap.
                        Bitmap bitmap = CodeUtils.createImage(Http.host + "/powerH5/recommend.html?code=" + dto.distcode, 400, 400, null);
                        codeImage.setImageBitmap(bitmap);
                        GlideUtil.loadPicture(dto.inviteBg, inviteCode);
                        imageBg = dto.inviteBg;
                        // Kept so the next change-style request sends this background's id.
                        bgId = dto.bgId;
                    }

                    @Override
                    public void fail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }
}
