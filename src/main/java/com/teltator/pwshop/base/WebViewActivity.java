/*
 * Shows either a remote url or inline HTML in a WebView and steers its navigation. Goods-detail
 * links open the native goods screen, and contact links open a customer service dialog. The
 * "tel:back" link closes the page with an isAgree result, and non-web schemes go to the system.
 * Page file-upload requests flow through a picture dialog, a permission request and
 * onActivityResult. The page's pending callback is held in uploadMessageAboveL until one of these
 * paths answers it.
 */
package com.teltator.pwshop.base;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.library.activity.BaseActivity;
import com.library.http.Http;
import com.library.utils.glide.PictureSelectorUtil;
import com.orhanobut.hawk.Hawk;
import com.teltator.pwshop.R;
import com.teltator.pwshop.dialog.SelectDialog;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.utils.HXKFChatUtil;

import java.io.File;
import java.util.List;

public class WebViewActivity extends BaseActivity {

    /**
     * The titleBar argument is stored as "hide_title", so passing true hides the base title bar
     * (isUseBaseTitleBar returns its negation).
     */
    public static void startActivity(BaseActivity baseActivity, String title, String url, String content, boolean titleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("content", content);
        bundle.putBoolean("hide_title", titleBar);
        baseActivity.startActivity(bundle, WebViewActivity.class);
    }

    private String mTitle;
    private String mUrl;
    private String mContent;
    private boolean mHideTitle;

    private WebView mWebView;
    private SelectDialog mSelectPictureDialog;

    /**
     * These request codes identify picker results in onActivityResult. The permission requests use
     * 10003 to 10005 instead.
     */
    private final int REQUEST_CODE_PICTURE = 1010;
    private final int REQUEST_CODE_CAMERA = 1011;
    private SelectDialog mCustomerServiceDialog;

    @Override
    protected void onGetBundle(Bundle bundle) {
        // Reads back the keys written by startActivity. If no url is given, mUrl stays null and
        // the inline HTML path is used.
        mTitle = bundle.getString("title");
        mUrl = bundle.getString("url");
        mContent = bundle.getString("content");
        mHideTitle = bundle.getBoolean("hide_title");
    }


    @Override
    protected boolean isUseBaseTitleBar() {
        return !mHideTitle;
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setTitle(mTitle);

        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of web contents exists only from API 19, hence the version check.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        mWebView = findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // LOAD_NO_CACHE makes every page load fetch from the network rather than a stored copy.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links stay inside the app; each branch returns true, so the WebView never
                // follows a link on its own.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    if (url.startsWith(Http.host + "/powerH5/goodsDetail.html")) {
                        Uri uri = Uri.parse(url);
                        // Both the id and activityId query parameters must be present, because
                        // get(0) on an empty list throws. For example,
                        // ".../goodsDetail.html?id=5&activityId=2" opens goods 5 in activity 2.
                        GoodsDetailsActivity.open(mContext, uri.getQueryParameters("id").get(0), uri.getQueryParameters("activityId").get(0), null);
                        return true;
                    }

                    // The prefix includes Http.host, so contact pages served from another host
                    // fall through and load normally.
                    final String CUSTOMER_URL_PREFIX = Http.host + "/powerH5/contact.html";
                    if (url.startsWith(CUSTOMER_URL_PREFIX)) {
                        // The dialog is built once and reused. Its phone text comes from the Hawk
                        // "server_phone" entry.
                        if (mCustomerServiceDialog == null) {
                            mCustomerServiceDialog = new SelectDialog(mContext, "", "在线客服", Hawk.get("server_phone"));
                            mCustomerServiceDialog.setCallBack(new SelectDialog.CallBack() {
                                @Override
                                public void onClickTop() {
                                    HXKFChatUtil.startSession(mContext, null);
                                }

                                @Override
                                public void onClickBottom() {
                                    // The phone call itself is placed only after the permission is
                                    // granted, in requestPermissionSuccess under code 10003.
                                    requestPermissions(10003, "拨打电话权限", new String[]{Manifest.permission.CALL_PHONE});
                                }

                                @Override
                                public void onClickThree() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                        mCustomerServiceDialog.show();
                        return true;
                    }

                    // Any other web link loads in this same WebView, which keeps it in the history
                    // that onBackPressed walks.
                    view.loadUrl(url);
                    return true;
                } else if (url.equals("tel:back")) {
                    // The agreement pages close through this link once the reader agrees.
                    setResult(RESULT_OK, new Intent().putExtra("isAgree", true));
                    finish();
                    return true;
                } else {
                    // Other schemes go to whichever app handles a VIEW intent. If none does, the
                    // exception is caught and true is still returned.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (isFinishing()) {
                    return;
                }
                // Network images are blocked while a page loads and unblocked in onPageFinished.
                // The isFinishing checks skip this work once the activity is closing.
                mWebView.getSettings().setBlockNetworkImage(true);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (isFinishing()) {
                    return;
                }
                mWebView.getSettings().setBlockNetworkImage(false);
                dismissLoading();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String cTitle) {
                super.onReceivedTitle(view, cTitle);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Keeps the page's callback until it is answered exactly once. onCancel,
                // onActivityResult or requestPermissionFailed answers it and then clears it to
                // null.
                uploadMessageAboveL = filePathCallback;

                if (mSelectPictureDialog == null) {
                    mSelectPictureDialog = new SelectDialog(mContext, "请选择图片", "拍照", "从相册选择");
                    mSelectPictureDialog.setCallBack(new SelectDialog.CallBack() {
                        @Override
                        public void onClickTop() {
                            // The camera choice asks for both camera and storage-read permissions.
                            // Success leads to openCamera with REQUEST_CODE_CAMERA.
                            requestPermissions(10004, "相机权限", Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                        }

                        @Override
                        public void onClickBottom() {
                            requestPermissions(10005, "相册权限", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                        }

                        @Override
                        public void onClickThree() {

                        }

                        @Override
                        public void onCancel() {
                            if (uploadMessageAboveL != null) {
                                // Cancelling answers with an empty array. The failure paths below
                                // answer with null instead.
                                uploadMessageAboveL.onReceiveValue(new Uri[]{});
                                uploadMessageAboveL = null;
                            }
                        }
                    });
                }
                mSelectPictureDialog.show();
                return true;
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                Log.i("console", message + "(" + sourceID + ":" + lineNumber + ")");
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                Log.i("console", "[" + cmsg.messageLevel() + "] " + cmsg.message() + "(" + cmsg.sourceId() + ":" + cmsg.lineNumber() + ")");
                return super.onConsoleMessage(cmsg);
            }
        });

        // With no url, mContent is shown as HTML after a style that caps images at 100% width, so
        // wide pictures fit the screen.
        if (mUrl != null && !"".equals(mUrl)) {
            mWebView.loadUrl(mUrl);
        } else {
            String header = "<style>img{max-width:100%;}</style>";
            mWebView.loadDataWithBaseURL("about:blank", header + mContent, "text/html", "UTF-8", "");
        }
    }

    /**
     * Pending file-chooser callback from the page; null when no upload is waiting.
     */
    ValueCallback<Uri[]> uploadMessageAboveL;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a back-out from the picker, answers the
        // pending chooser with null.
        if (resultCode != RESULT_OK) {
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
            return;
        }

        if (requestCode == REQUEST_CODE_PICTURE) {
            List<String> paths = PictureSelectorUtil.getPaths(data);
            // The callback is cleared after the first path, so only the first picked file reaches
            // the page. With three paths, the second and third are dropped.
            for (String path : paths) {
                File file = new File(path);
                Uri uri = Uri.fromFile(file);
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                    uploadMessageAboveL = null;
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera screen returns the saved photo's file path in the "result" extra.
            String path = data.getStringExtra("result");
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                uploadMessageAboveL = null;
            }
        }
    }


    @Override
    public void requestPermissionSuccess(int requestCode) {
        // Each granted permission code starts the action that was waiting on it: a phone call, the
        // camera or the album.
        if (requestCode == 10003) {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Hawk.get("server_phone"))));
        } else if (requestCode == 10004) {
            PictureSelectorUtil.openCamera(mContext, REQUEST_CODE_CAMERA);
        } else if (requestCode == 10005) {
            PictureSelectorUtil.openAluamOne(mContext, REQUEST_CODE_PICTURE);
        }
    }

    @Override
    public void requestPermissionFailed(int requestCode) {
        if (requestCode == 10004) {
            showToast("获取相机权限失败");
        } else if (requestCode == 10005) {
            showToast("获取相册权限失败");
        }
        // When camera or album permission is denied, the pending chooser is answered with null so
        // the page does not keep waiting. A denied call permission (10003) shows no toast.
        if ((requestCode == 10004 || requestCode == 10005) && uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and closes the activity only when
        // there is nothing left to go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        mWebView.setVisibility(View.GONE);
        super.onDestroy();
    }
}
