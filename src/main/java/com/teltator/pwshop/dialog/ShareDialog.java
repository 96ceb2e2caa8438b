/*
 * Presents a bottom share sheet that sends a title, text, link and image to Weibo, WeChat, WeChat
 * Moments or QQ through ShareSDK, copies the link to the clipboard, or, for goods, opens a poster
 * dialog. Callers fill the share fields with one of the setShareData overloads and then call show
 * or showGoods. onViewClicked reads those fields when a row is tapped and hands them to the
 * per-platform method. Every platform reports back through the single platformActionListener,
 * which turns the outcome into a toast on the owning activity.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.library.activity.BaseActivity;
import com.library.utils.LogUtil;
import com.library.utils.StringUtil;
import com.library.widget.BGButton;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.ui.auths.LoginActivity;

import java.util.HashMap;

public class ShareDialog extends Dialog {

    @BindView(R.id.tv_sina)
    TextView tvSina;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_moments)
    TextView tvMoments;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_qzone)
    TextView tvQzone;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.btn_cancel)
    BGButton btnCancel;

    /**
     * Filled by setShareData and read only when a row is tapped, so they can change between show
     * and the tap.
     */
    private String shareTitile, shareContent, shareUrl, shareImgUrl;
    /**
     * Used only when shareImgUrl is empty; neither overload clears the other image field, so a URL
     * left by an earlier call still wins over a later bitmap.
     */
    private Bitmap shareImgBitmap;
    /**
     * Set only by showGoods and passed to GoodsShareDialog when the book row is tapped.
     */
    private GoodsDetailsDto.DetailInfoDto infoDto;
    private BaseActivity context;
    /**
     * Handed on to GoodsShareDialog; this dialog sizes itself from the display metrics instead.
     */
    private int screenWidth;

    public ShareDialog(@NonNull BaseActivity context, int screenWidth) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        this.screenWidth = screenWidth;
        this.context = context;
        /*设置dialog位置*/
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager m = window.getWindowManager();
        Display display = m.getDefaultDisplay();
        display.getMetrics(dm);
        // Full display width, with the height left as the window attributes already give it.
        window.setLayout(dm.widthPixels, window.getAttributes().height);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @OnClick({R.id.tv_book, R.id.tv_sina, R.id.tv_wechat, R.id.tv_moments, R.id.tv_qq, R.id.tv_qzone, R.id.tv_copy, R.id.btn_cancel})
    public void onViewClicked(View view) {
        // Each platform row passes the current share fields to its method and then dismisses the
        // sheet.
        switch (view.getId()) {
            // The book row opens the goods poster dialog for logged-in users and otherwise sends
            // them to LoginActivity; the sheet closes either way.
            case R.id.tv_book:
                if (AppApplaction.isLogin()) {
                    GoodsShareDialog goodsShareDialog = new GoodsShareDialog(context, screenWidth);
                    goodsShareDialog.showGoods(infoDto);
                    dismiss();
                } else {
                    context.startActivityBottomToTop(null, LoginActivity.class);
                    dismiss();
                }
                break;
            case R.id.tv_sina:
                weibo(shareTitile, shareContent, shareUrl, shareImgUrl);
                dismiss();
                break;
            case R.id.tv_wechat:
                wechat(shareTitile, shareContent, shareUrl, shareImgUrl);
                dismiss();
                break;
            case R.id.tv_moments:
                wechatMoment(shareTitile, shareContent, shareUrl, shareImgUrl);
                dismiss();
                break;
            case R.id.tv_qq:
                qq(shareTitile, shareContent, shareUrl, shareImgUrl);
                dismiss();
                break;
            case R.id.tv_qzone:
                dismiss();
                break;
            case R.id.tv_copy:
                // Only a successful copy closes the sheet; a failure shows a toast and leaves it
                // open.
                if (StringUtil.copyString(context, shareUrl)) {
                    context.showToast("复制成功");
                    dismiss();
                } else {
                    context.showToast("复制失败");
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }


    public void setShareData(String shareTitile, String shareContent, String shareUrl, String shareImgUrl) {
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareImgUrl = shareImgUrl;
        // An empty content argument is replaced by a fixed default line.
        if (StringUtil.isEmpty(shareContent)) {
            this.shareContent = "好东西要大家一起分享，快来看";
        }
    }

    /**
     * Bitmap variant: the platform methods use this bitmap only when no image URL is set.
     */
    public void setShareData(String shareTitile, String shareContent, String shareUrl, Bitmap shareImgBitmap) {
        this.shareTitile = shareTitile;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareImgBitmap = shareImgBitmap;
        if (StringUtil.isEmpty(shareContent)) {
            this.shareContent = "好东西要大家一起分享，快来看";
        }
    }

    public void showGoods(GoodsDetailsDto.DetailInfoDto infoDto) {
        // Shows the sheet, then records infoDto and makes the book row visible; infoDto is read
        // only when that row is tapped.
        super.show();
        this.infoDto = infoDto;
        tvBook.setVisibility(View.VISIBLE);
        AppApplaction.vipState.intValue();
    }

    /**
     * Shared by every platform call below; results only produce toasts on the activity and log
     * lines, and nothing is returned to the caller.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
            //成功
            context.showToast("分享成功");
            LogUtil.e("share", "成功");
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            //失败
            if (("" + throwable).contains("WechatClientNotExistException")) {
                context.showToast("您尚未安装微信客户端");
            } else {
                context.showToast("分享失败");
                LogUtil.e("share", throwable.getMessage());
                LogUtil.e("share", action + "");
            }
            LogUtil.e("share", "失败");
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // 取消
            context.showToast("取消分享");
            LogUtil.e("share", "取消");
        }
    };


    private void weibo(String shareTitile, String shareContent, String shareUrl, String shareImgUrl) {
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(shareTitile);
        // Weibo gets the link as its text and never sees shareContent.
        shareParams.setText(shareUrl);
        // A non-empty image URL wins; the bitmap is used only when the URL is empty, and with
        // neither, no image is attached.
        if (StringUtil.isEmpty(shareImgUrl)) {
            if (shareImgBitmap != null) {
                shareParams.setImageData(shareImgBitmap);
            }
        } else {
            shareParams.setImageUrl(shareImgUrl);
        }
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        weibo.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        weibo.share(shareParams);
    }

    private void wechat(String title, String content, String url, String image) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);  // 设置分享类型
        sp.setTitle(title);   //分享标题
        sp.setText(content);   //分享文本
        if (StringUtil.isEmpty(image)) {
            if (shareImgBitmap != null) {
                sp.setImageData(shareImgBitmap);
            }
        } else {
            sp.setImageUrl(image);//网络图片url
        }
        sp.setUrl(url);
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        // Without a WeChat client the share is abandoned with a toast before the listener is
        // registered.
        if (!wx.isClientValid()) {
            context.showToast("没有安装微信");
            return;
        }
        wx.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        wx.share(sp);
    }

    private void wechatMoment(String title, String content, String url, String image) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);  // 设置分享类型
        sp.setTitle(title);   //分享标题
        sp.setText(content);   //分享文本
        // Unlike the WeChat path, an empty URL with no bitmap still reaches setImageUrl, and no
        // client check is made before sharing.
        if (StringUtil.isEmpty(image) && shareImgBitmap != null) {
            sp.setImageData(shareImgBitmap);
        } else {
            sp.setImageUrl(image);//网络图片url
        }
        sp.setUrl(url);
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        wechatMoments.share(sp);
    }

    private void qq(String title, String content, String url, String image) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle(title);    //分享标题
        sp.setText(content);   //分享文本
        if (StringUtil.isEmpty(image) && shareImgBitmap != null) {
            sp.setImageData(shareImgBitmap);
        } else {
            sp.setImageUrl(image);//网络图片url
        }
        // QQ takes the link through setTitleUrl rather than setUrl.
        sp.setTitleUrl(url);  //网友点进链接后，可以看到分享的详情
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        qq.share(sp);
    }

    /**
     * Same image rule as qq; the Facebook.ShareParams object is handed to share as a plain
     * Platform.ShareParams.
     */
    private void facebook(String shareTitile, String shareContent, String shareUrl, String shareImgUrl) {
        Facebook.ShareParams shareParams = new Facebook.ShareParams();
        shareParams.setTitle(shareTitile);
        shareParams.setText(shareContent);
        if (StringUtil.isEmpty(shareImgUrl) && shareImgBitmap != null) {
            shareParams.setImageData(shareImgBitmap);
        } else {
            shareParams.setImageUrl(shareImgUrl);///网络图片url
        }
        shareParams.setTitleUrl(shareUrl);  // 标题的超链接
        Platform.ShareParams sp = shareParams;
        Platform facebook = ShareSDK.getPlatform(Facebook.NAME);
        facebook.setPlatformActionListener(platformActionListener); // 设置分享事件回调
        facebook.share(sp);
    }

}
