/*
 * Centered share dialog for one product. showGoods fills the name and image from the detail
 * object, disables saving, asks the server for a QR code with prices, and shows the dialog; the
 * response then fills the QR image and prices and enables saving. Saving captures the cutview
 * layout as a bitmap and writes it under /Power/ on external storage with a timestamp name. It
 * then asks the media scanner to index the file and shows the path in a toast.
 */
package com.teltator.pwshop.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.activity.BaseActivity;
import com.library.http.CallBack;
import com.library.utils.DateUtil;
import com.library.utils.FileUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.api.Api;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.dto.GoodsDetailsDto;
import com.teltator.pwshop.dto.GoodsShareDto;

import java.io.File;

/**
 * 描述：分享商品dialog
 */
public class GoodsShareDialog  extends Dialog {
    @BindView(R.id.goods_image)
    ImageView goodsImage;
    @BindView(R.id.store_price)
    TextView storePrice;
    @BindView(R.id.market_price)
    TextView marketPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.cutview)
    LinearLayout cutview;
    @BindView(R.id.btn_save)
    Button btnSave;
    private String url;
    /**
     * Given by the caller and used only to size the product image.
     */
    private int screenWidth;
    public GoodsShareDialog(@NonNull BaseActivity context,int screenWidth) {
        super(context, R.style.Dialog);
        setCanceledOnTouchOutside(true);
        this.screenWidth = screenWidth;
        setContentView(R.layout.dialog_goods_share);
        ButterKnife.bind(this);
        Window setWindow = getWindow();
        setWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        final DisplayMetrics m = new DisplayMetrics();
        setWindow.getWindowManager().getDefaultDisplay().getMetrics(m);
        setWindow.setLayout(m.widthPixels, setWindow.getAttributes().height);
        setWindow.setGravity(Gravity.CENTER);

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));

    }

    @OnClick({R.id.btn_close, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_save:
                String save = saveQrCode();
                if(!StringUtil.isEmpty(save)){
                    // Shown only when a path came back; a null path from a failed capture shows
                    // nothing.
                    Toast.makeText(getContext(), getContext().getString(R.string.save_album_path)+save, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void showGoods(GoodsDetailsDto.DetailInfoDto dto){
        // ORs in the strike-through flag so other paint flags stay set; repeating it changes
        // nothing.
        marketPrice.getPaint().setFlags(marketPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (AppApplaction.vipState == 1){
            marketPrice.setVisibility(View.GONE);
        }
        tvGoodsName.setText(dto.getGoodsName());
        ViewGroup.LayoutParams layoutParams = goodsImage.getLayoutParams();
        // Height is 13/20 of the screen width with integer division, e.g. a width of 1080 gives
        // 14040 / 20 = 702 pixels.
        layoutParams.height = screenWidth*13/20;
        goodsImage.setLayoutParams(layoutParams);
        GlideUtil.loadPicture(dto.getGoodsImage(), goodsImage);
        // Stays disabled until a QR response arrives; fail leaves it off, so nothing can be saved
        // before the QR code is loaded.
        btnSave.setEnabled(false);
        Api.HOME_API.getQrCode(dto.getGoodsId()).enqueue(new CallBack<GoodsShareDto>() {
            @Override
            public void success(GoodsShareDto dto) {
                // This dto is the GoodsShareDto response and hides the method parameter; prices
                // come from here, not from the detail object.
                GlideUtil.loadPicture(dto.url, qrCode);
                storePrice.setText("￥" + StringUtil.to2Decimal(dto.storePrice));
                marketPrice.setText("￥" + StringUtil.to2Decimal(dto.marketPrice));
                url = dto.url;
                btnSave.setEnabled(true);
            }

            @Override
            public void fail(int status, String msg) {
            }
        });
        // Shown right after the request is queued, so the QR code and prices appear once success
        // runs.
        super.show();
    }

    private String saveQrCode() {
        // Path relative to the external storage root; two saves within the same second yield the
        // same name.
        String s = "/Power/" + DateUtil.getNowTime("yyyyMMddHHmmss") + ".jpg";
        Bitmap bitmap = null;
        cutview.setDrawingCacheEnabled(true);
        cutview.buildDrawingCache();
        // Without a drawing cache there is nothing to copy, and null makes the caller skip its
        // toast.
        if (cutview.getDrawingCache() != null){
            // Copies the cached rendering at the view's measured size; the cache is then switched
            // off and freed so a later save builds a fresh one.
            bitmap = Bitmap.createBitmap(cutview.getDrawingCache(), 0, 0, cutview.getMeasuredWidth(), cutview.getMeasuredHeight());
            cutview.setDrawingCacheEnabled(false);
            cutview.destroyDrawingCache();
        }else{
            return null;
        }
        // 将bitmap保存到本地
        File f = new File(Environment.getExternalStorageDirectory().getPath() + "/Power/");
        if (!f.exists()) {
            f.mkdirs();
        }
        FileUtil.saveBitmap(Environment.getExternalStorageDirectory().getPath() + s, bitmap);
        //扫描刷新相册
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath() + s));
        intent.setData(uri);
        getContext().sendBroadcast(intent);
        // Returns the relative path, not the full one; the toast appends it to the save_album_path
        // text.
        return s;
    }
}
