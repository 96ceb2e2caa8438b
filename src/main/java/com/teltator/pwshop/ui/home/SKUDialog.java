/*
 * Shows a bottom sheet where the user picks one value per specification row, then hands the
 * matching SKU to a CallBack. setData fills the rows and the product list, and a show method sets
 * the mode, the buttons and the default prices. Clicking a value updates that row's checkPos and
 * runs checkProductSuccess, which builds comma-joined value-id keys, disables values whose product
 * has zero stock and, once every row is chosen, calls getSelectSkuData to find the product's
 * skuId, price and stock. The buttons then pass selectSkuId, the activity ids and the quantity to
 * addCart or payNow.
 */
package com.teltator.pwshop.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.library.activity.BaseActivity;
import com.library.adapter.BaseAdapterHelper;
import com.library.adapter.QuickAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.AppApplaction;
import com.teltator.pwshop.ui.BigImageShowActivity;
import com.teltator.pwshop.ui.home.dto.ProductsDto;
import com.teltator.pwshop.ui.home.dto.SpecItemDto;
import com.teltator.pwshop.widget.QuantityView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SKUDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_pirce)
    TextView tvPirce;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_sku)
    TextView tvSku;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.quantityView)
    QuantityView quantityView;
    @BindView(R.id.btn_blue)
    Button btnBlue;
    @BindView(R.id.btn_yellow)
    Button btnYellow;
    private Context context;
    /**
     * The adapter's data list is the model: checkPos and the enabled flags live on its items, and
     * every notifyDataSetChanged redraws the chips from them.
     */
    private final QuickAdapter<SpecItemDto> adapter;
    private final LayoutInflater inflater;
    /**
     * Stays empty until the first value click, which points it at adapter.getData(), so
     * checkProductSuccess reads the live rows.
     */
    private List<SpecItemDto> skuData = new ArrayList<>();
    private double defaultPrice;
    private double defaultPriceOld;
    /**
     * Each product's getSpecValueIDS is compared as a whole string with keys made of value ids
     * joined by commas. It is never null after setData.
     */
    private List<ProductsDto> productsDtos = new ArrayList<>();
    /**
     * An empty value means no complete matching SKU, and both buttons then stop with a toast
     * instead of calling back.
     */
    private String selectSkuId = "";
    private String goodsId;
    /**
     * These two are copied from the matched product in getSelectSkuData. clearSelectData does not
     * reset them, so they hold the last match.
     */
    private String activityGoodsId = "";
    private String activitySkuId = "";
    private String defaultImage;

    /**
     * Starts at 0, which matches no SHOW_ constant, so before any show method runs the blue button
     * takes the addCart branch.
     */
    private int showType = 0;
    public static final int SHOW_GOODS_SKU = 1;
    public static final int SHOW_GROUP_SKU = 2;
    public static final int SHOW_ACTIVITY_SKU = 3;
    public static final int SHOW_SIGLE_GROUP = 4;
    public static final int SHOW_LIKE_BUY = 5;
    /**
     * Only showGroup sets this to true. dismiss then clears the selection, and the blue button
     * passes the flag to payNow in group, single-group and like-buy modes.
     */
    private boolean isOnlyPay = false;

    @IntDef({SHOW_GOODS_SKU, SHOW_GROUP_SKU, SHOW_ACTIVITY_SKU,SHOW_SIGLE_GROUP,SHOW_LIKE_BUY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {
    }


    /**
     * ButterKnife.bind must follow setContentView so the bound views exist. The window sits at the
     * bottom and takes the full screen width from the display metrics, while keeping its own
     * height.
     */
    public SKUDialog(@NonNull Context context) {
        super(context, R.style.base_dialog);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        setContentView(inflater.inflate(R.layout.dialog_sku, null));
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置动画，底部出，底部消失
        dialogWindow.setWindowAnimations(R.style.bottom_int_out_dialog_style);
        //设置宽
        DisplayMetrics d = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
        dialogWindow.setLayout(d.widthPixels, dialogWindow.getAttributes().height);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // ORs in the strike-through flag so the paint's other flags stay set.
        tvPriceOld.getPaint().setFlags(tvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Each row is rebuilt from scratch: old chips are removed, then one CheckBox per value is
        // inflated, checked when its index equals checkPos and tagged with that index.
        adapter = new QuickAdapter<SpecItemDto>(context, R.layout.item_sku) {
            @Override
            protected void convert(BaseAdapterHelper helper, SpecItemDto item) {
                FlexboxLayout flexLayout = helper.getView(R.id.fl_sku);
                helper.setText(R.id.tv_sku_title, item.getPropName());
                flexLayout.removeAllViews();
                //添加子view
                for (int i = 0; i < item.getValues().size(); i++) {
                    SpecItemDto.ValuesBean valuesBean = item.getValues().get(i);
                    View temp = inflater.inflate(R.layout.item_sku_child, null);
                    CheckBox cbSKU = temp.findViewById(R.id.cb_sku);
                    cbSKU.setText(valuesBean.getValue());
                    cbSKU.setChecked(item.getCheckPos() == i);
                    cbSKU.setTag(i);
                    // A click on a disabled value only unchecks the box. The model and the
                    // quantity are left unchanged.
                    cbSKU.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /***
                             * 判断是否有库存
                             */
                            if (!valuesBean.isEnabled()) {
                                //不可用
                                cbSKU.setChecked(false);
                                return;
                            }
                            /***
                             *判断是否其他点击了其他规格
                             */
                            quantityView.setNum(1);
                            // The quantity has just been reset to 1. The tag gives the clicked
                            // value's index within its row.
                            int checkpos = (int) v.getTag();
                            // Clicking the already checked value clears the row to -1 and enables
                            // every value in all rows. A click on another value moves checkPos to
                            // that index.
                            if (item.getCheckPos() == checkpos) {
                                item.setCheckPos(-1);

                                /***
                                 * 重置规格状态
                                 */
                                for (SpecItemDto specItemDto : adapter.getData()) {
                                    //遍历所有value
                                    for (SpecItemDto.ValuesBean valuesBean : specItemDto.getValues()) {
                                        valuesBean.setEnabled(true);
                                    }
                                }
                            } else {
                                item.setCheckPos((int) v.getTag());
                            }
                            // skuData must point at the adapter's list before checkProductSuccess
                            // reads checkPos from it.
                            skuData = adapter.getData();
                            //检查规格库存
                            checkProductSuccess();
                        }
                    });
                    // Colour follows the model: an enabled checked value gets the main colour and
                    // an enabled unchecked one gets grey. A disabled value is forced unchecked and
                    // drawn in the lighter grey.
                    if (valuesBean.isEnabled()) {
                        if (cbSKU.isChecked()) {
                            cbSKU.setTextColor(context.getResources().getColor(R.color.main_color));
                        } else {
                            cbSKU.setTextColor(context.getResources().getColor(R.color.color_66));
                        }
                    } else {
                        cbSKU.setChecked(false);
                        cbSKU.setTextColor(context.getResources().getColor(R.color.text_color_c8));
                    }
                    flexLayout.addView(temp);
                }
            }
        };
        listView.setAdapter(adapter);
    }

    @OnClick({R.id.iv_picture, R.id.iv_close, R.id.btn_blue, R.id.btn_yellow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_picture:
                // Only the default image is previewed. The cast requires the dialog to have been
                // built with a BaseActivity context.
                ArrayList<String> pic = new ArrayList<String>();
                pic.add(defaultImage);
                BigImageShowActivity.start((BaseActivity) context, pic, 0);
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_blue:
                //将选择的sku ID 放到回调中
                if (StringUtil.isEmpty(selectSkuId)) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Group, single-group and like-buy modes pay at once and pass isOnlyPay. Every
                // other showType, including SHOW_GOODS_SKU and the initial 0, adds to the cart.
                // Without a callback the dialog stays open.
                if (showType == SHOW_GROUP_SKU || showType == SHOW_SIGLE_GROUP) {
                    if (callBack != null) {
                        callBack.payNow(selectSkuId, activityGoodsId, activitySkuId, quantityView.getNum(), isOnlyPay);
                        dismiss();
                    }
                }else if (showType == SHOW_LIKE_BUY){
                    if (callBack != null) {
                        callBack.payNow(selectSkuId, activityGoodsId, activitySkuId, quantityView.getNum(), isOnlyPay);
                        dismiss();
                    }
                } else {
                    if (callBack != null) {
                        callBack.addCart(selectSkuId, activityGoodsId, activitySkuId, quantityView.getNum());
                        dismiss();
                    }
                }
                break;
            case R.id.btn_yellow:
                //将选择的sku ID
                if (StringUtil.isEmpty(selectSkuId)) {
                    Toast.makeText(context, "请选择规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callBack != null) {
                    // The yellow button always pays with isOnlyPay false. Of the show methods,
                    // only showAddCart makes it visible.
                    callBack.payNow(selectSkuId, activityGoodsId, activitySkuId, quantityView.getNum(), false);
                    dismiss();
                }
                break;
        }
    }

    /**
     * selectSkuData receives either the selected-values text after a full match or a fixed prompt
     * while any row is still open.
     */
    public interface CallBack {
        void addCart(String skuId, String mActivityGoodsId, String mActivitySkuId, Long num);

        void comfirm(String skuId, String activityGoodsId, String activitySkuId, Long num);

        void payNow(String skuId, String mActivityGoodsId, String mActivitySkuId, Long num, boolean isOnlyPay);

        void selectSkuData(String skuInfo);
    }

    /***
     * 展示加入购物车的sku
     */
    public void showAddCart(double price, double priceOld) {
        // Unlike the other show methods, this one neither clears the selection nor resets
        // isOnlyPay. A previous choice stays checked, and the price text keeps what was last
        // drawn.
        showType = SHOW_GOODS_SKU;
        defaultPrice = price;
        defaultPriceOld = priceOld;
        btnYellow.setVisibility(View.VISIBLE);
        btnBlue.setText(R.string.add_shop_cart);
        btnBlue.setBackgroundResource(R.drawable.shape_radio_leftbg);
        btnYellow.setBackgroundResource(R.drawable.shape_radio_rightbg);
        btnYellow.setText(R.string.buy);
        this.show();
    }

    public void showCart(double price, double priceOld) {
        // Like showBuy, but OK hands the chosen sku to addCart, which changes the cart line.
        showType = SHOW_GOODS_SKU;
        defaultPrice = price;
        defaultPriceOld = priceOld;
        isOnlyPay = false;
        btnYellow.setVisibility(View.GONE);
        btnYellow.setText(R.string.showdetails);
        btnBlue.setBackgroundResource(R.drawable.shape_radio_mainbg);
        btnBlue.setText(R.string.ok);
        clearSelectData();
        this.show();
    }

    public void showBuy(double price, double priceOld) {
        // SHOW_LIKE_BUY makes OK call payNow with isOnlyPay false.
        showType = SHOW_LIKE_BUY;
        defaultPrice = price;
        defaultPriceOld = priceOld;
        isOnlyPay = false;
        btnYellow.setVisibility(View.GONE);
        btnYellow.setText(R.string.showdetails);
        btnBlue.setBackgroundResource(R.drawable.shape_radio_mainbg);
        btnBlue.setText(R.string.ok);
        clearSelectData();
        this.show();
    }

    /***
     * 展示拼团的sku
     */
    public void showGroup(double price, double priceOld) {
        // With isOnlyPay true, OK pays with that flag and dismiss wipes the selection.
        showType = SHOW_GROUP_SKU;
        defaultPrice = price;
        defaultPriceOld = priceOld;
        isOnlyPay = true;
        btnYellow.setVisibility(View.GONE);
        btnYellow.setText(R.string.showdetails);
        btnBlue.setBackgroundResource(R.drawable.shape_radio_mainbg);
        btnBlue.setText(R.string.ok);
        clearSelectData();
        this.show();
    }

    /***
     * 展示单独购买的sku
     */
    public void showSingleGroup(double price, double priceOld) {
        // Matches showGroup except that isOnlyPay stays false, so payNow receives false and
        // dismiss keeps the selection.
        showType = SHOW_SIGLE_GROUP;
        defaultPrice = price;
        defaultPriceOld = priceOld;
        isOnlyPay = false;
        btnYellow.setVisibility(View.GONE);
        btnBlue.setBackgroundResource(R.drawable.shape_radio_mainbg);
        btnYellow.setText(R.string.showdetails);
        btnBlue.setText(R.string.ok);
        clearSelectData();
        this.show();
    }

    /**
     * Each close, including the one after a successful callback, passes through here. The
     * selection is cleared only in group mode, and the flag is reset so this happens once per
     * opening.
     */
    @Override
    public void dismiss() {
        if (isOnlyPay) {
            isOnlyPay = false;
            clearSelectData();
        }
        super.dismiss();
    }

    /**
     * Sets every row to -1, shows the default prices again and empties selectSkuId. Every value
     * is enabled again.
     */
    public void clearSelectData() {
        //清空选择
        for (SpecItemDto specItemDto : adapter.getData()) {
            specItemDto.setCheckPos(-1);
            for (SpecItemDto.ValuesBean valuesBean : specItemDto.getValues()) {
                valuesBean.setEnabled(true);
            }
        }
        adapter.notifyDataSetChanged();
        // When vipState is 2, 3 or 4, the member price shows with the struck-through market price.
        // Any other state shows the market price alone and hides the old-price view. setData,
        // checkProductSuccess and getSelectSkuData repeat the same split.
        if (AppApplaction.vipState.intValue() == 4 || AppApplaction.vipState.intValue() == 2  || AppApplaction.vipState.intValue() == 3){
            tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(defaultPrice)));
            tvPriceOld.setText(String.format("¥ %s", StringUtil.to2Decimal(defaultPriceOld)));
        }else {
            tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(defaultPriceOld)));
            tvPriceOld.setVisibility(View.INVISIBLE);
        }
        selectSkuId = "";
    }

    /***
     * 设置sku数据
     */
    public void setData(String image, double price, double priceOld, List<SpecItemDto> specItemDtos, List<ProductsDto> products) {
        // Replaces the rows but leaves the new items' checkPos and enabled flags as given. The
        // show methods other than showAddCart clear them afterwards. A null product list becomes
        // empty, so no key can match and no SKU can be selected.
        adapter.clear();
        adapter.addAll(specItemDtos);
        this.productsDtos = products == null ? new ArrayList<>() : products;
        defaultPrice = price;
        defaultPriceOld = priceOld;
        defaultImage = image;
        GlideUtil.loadPicture(image, ivPicture);
        if (AppApplaction.vipState.intValue() == 4 || AppApplaction.vipState.intValue() == 2 || AppApplaction.vipState.intValue() == 3){
            tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(price)));
            tvPriceOld.setText(String.format("¥ %s", StringUtil.to2Decimal(priceOld)));
        }else {
            tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(priceOld)));
            tvPriceOld.setVisibility(View.INVISIBLE);
        }
    }

    /***
     * 此方法就是所有sku的核心方法
     */
    private void checkProductSuccess() {
        /***
         * 获取所选集合
         */
        List<String> selectSkuIds = new ArrayList<>();//所有选择的id集合
        // The first pass makes one entry per row, in row order: the chosen value id, or an empty
        // placeholder. For example, rows colour and size with only colour id 3 chosen give ["3",
        // ""].
        for (int i = 0; i < skuData.size(); i++) {
            //判断单个规格中是否有选择
            SpecItemDto specItemDto = skuData.get(i);
            if (specItemDto.getCheckPos() != -1) {
                //有选中的项
                String id = specItemDto.getValues().get(specItemDto.getCheckPos()).getValueId();
                selectSkuIds.add(id);
            } else {
                /***
                 * 在选中一个之后 其他没选择的form项 占位
                 */
                selectSkuIds.add("");
            }
        }
        // Each row's candidates are tested by joining the other rows' chosen ids around the
        // candidate's id. With colour 3 chosen and size open, the size values are tested as
        // "3,12", "3,13" and so on. The colour values are tested alone, because the only id after
        // them is empty.
        for (int i = 0; i < skuData.size(); i++) {
            //检查前置规格是否有选择 前置的 id连接起来
            List<SpecItemDto.ValuesBean> bean = skuData.get(i).getValues();
            String beforeIds = "";
            String afterIds = "";
            for (int j = 0; j < i; j++) {
                //拿到所有前置的id
                if (StringUtil.isEmpty(beforeIds)) {
                    beforeIds = selectSkuIds.get(j);
                } else {
                    beforeIds += "," + selectSkuIds.get(j);
                }
            }
            for (int j = i + 1; j < selectSkuIds.size(); j++) {
                if (StringUtil.isEmpty(afterIds)) {
                    afterIds = selectSkuIds.get(j);
                } else {
                    afterIds += "," + selectSkuIds.get(j);
                }
            }
            //规格可选择的ids结构：前置规格ids + 当前规格id + 后置的ids

            for (int j = 0; j < bean.size(); j++) {
                String temp = "";
                if (StringUtil.isEmpty(beforeIds) && StringUtil.isEmpty(afterIds)) {
                    temp = bean.get(j).getValueId();
                } else if (StringUtil.isEmpty(beforeIds)) {
                    temp = bean.get(j).getValueId() + "," + afterIds;
                } else if (StringUtil.isEmpty(afterIds)) {
                    temp = beforeIds + "," + bean.get(j).getValueId();
                } else {
                    temp = beforeIds + "," + bean.get(j).getValueId() + "," + afterIds;
                }
                // A value changes only when some product key equals its key exactly: stock 0
                // disables it and any other stock enables it. Values with no matching product keep
                // their old flag. Because the loop does not stop, the last matching product
                // decides.
                for (ProductsDto dto : productsDtos) {
                    if (dto.getSpecValueIDS().equals(temp)) {
                        if (dto.getStock() == 0L) {
                            bean.get(j).setEnabled(false);
                        } else {
                            bean.get(j).setEnabled(true);
                        }
                    }
                }
            }
        }
        /***
         * 统计还未选择项
         */
        int nullCount = 0;
        // nullCount counts the rows still open. Zero means a full combination, so the product
        // lookup runs. Otherwise the SKU id, the SKU text and the prices fall back to the
        // defaults, and the callback gets a prompt.
        for (int i = 0; i < skuData.size(); i++) {
            if (skuData.get(i).getCheckPos() == -1) {
                nullCount++;
            }
        }
        if (nullCount == 0) {
            getSelectSkuData();
        } else {
            selectSkuId = "";
            tvSku.setText("请选择规格");
            if (AppApplaction.vipState.intValue() == 4 || AppApplaction.vipState.intValue() == 2  || AppApplaction.vipState.intValue() == 3){
                tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(defaultPrice)));
                tvPriceOld.setText(String.format("¥ %s", StringUtil.to2Decimal(defaultPriceOld)));
            }else {
                tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(defaultPriceOld)));
                tvPriceOld.setVisibility(View.INVISIBLE);
            }

            if (callBack != null) {
                callBack.selectSkuData("请选择：规格 类型");
            }
        }
        // When no row is chosen, every value is enabled again, which undoes any disabling from the
        // pass above.
        if (nullCount == skuData.size()) {
            for (SpecItemDto specItemDto : skuData) {
                List<SpecItemDto.ValuesBean> items = specItemDto.getValues();
                for (int j = 0; j < items.size(); j++) {
                    items.get(j).setEnabled(true);
                }
            }
        }

        // A single redraw at the end shows all the new checkPos and enabled flags.
        adapter.notifyDataSetChanged();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * 获取到了选择的sku数据
     */
    private void getSelectSkuData() {
        // Runs only when every row has a choice. The ids are kept in ascending numeric order by
        // insertion, while str keeps the value names in row order, separated by spaces.
        List<String> selectSkuIds = new ArrayList<>();//所有选择的id集合
        String str = "";
        for (int i = 0; i < skuData.size(); i++) {
            //判断单个规格中是否有选择
            SpecItemDto specItemDto = skuData.get(i);
            if (specItemDto.getCheckPos() != -1) {
                /***
                 * //有选中的项
                 */
                SpecItemDto.ValuesBean sku = specItemDto.getValues().get(specItemDto.getCheckPos());
                if (selectSkuIds.size() == 0) {
                    selectSkuIds.add(sku.getValueId());
                    str = sku.getValue();
                } else {
                    boolean success = false;
                    for (int j = 0; j < selectSkuIds.size(); j++) {
                        // Long.valueOf requires every value id to be a decimal number, or it
                        // throws NumberFormatException. For example, row ids 12 then 3 give [3,
                        // 12] and the key "3,12". An equal id goes after the existing one.
                        if(Long.valueOf(sku.getValueId())<Long.valueOf(selectSkuIds.get(j))){
                            selectSkuIds.add(j,sku.getValueId());
                            success = true;
                            break;
                        }
                    }
                    if(!success){
                        selectSkuIds.add(sku.getValueId());
                    }
                    str +=" "+sku.getValue();
                }
            }
        }
        StringBuffer  productIds= new StringBuffer();
        for (String id:selectSkuIds ){
            // The ids are joined with commas between them, with none at either end, to form the
            // key compared with getSpecValueIDS.
            if(productIds.length()!=0){
                productIds.append(",");
            }
            productIds.append(id);
        }
        // Only the first product whose key is equal is used. If none matches, selectSkuId stays
        // empty, while the price and the stock keep their previous values.
        selectSkuId = "";
        for (ProductsDto dto : productsDtos) {
            if (dto.getSpecValueIDS().equals(productIds.toString())) {
                //找到对应的商品
                if (!StringUtil.isEmpty(dto.getImage())&&!"undefined".equals(dto.getImage())) {
                    GlideUtil.loadPicture(dto.getImage(), ivPicture);
                } else {
                    GlideUtil.loadPicture(defaultImage, ivPicture);
                }
                selectSkuId = dto.getSkuId();

                // These ids go to addCart and payNow along with the skuId.
                activityGoodsId = dto.getActivityGoodsId();
                activitySkuId = dto.getActivitySkuId();

                tvStock.setText(String.format(getContext().getResources().getString(R.string.stock_format), dto.getStock() + ""));
                tvSku.setText(String.format("已选%s", str));
                if (AppApplaction.vipState.intValue() == 4 || AppApplaction.vipState.intValue() == 2  || AppApplaction.vipState.intValue() == 3){
                    tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(dto.getGoodsPrice())));
                    tvPriceOld.setText(String.format("¥ %s", StringUtil.to2Decimal(dto.getMarketPrice())));
                }else {
                    tvPirce.setText(String.format("¥ %s", StringUtil.to2Decimal(dto.getMarketPrice())));
                    tvPriceOld.setVisibility(View.INVISIBLE);
                }
                //刷新库存信息
                quantityView.setMaxNum(dto.getStock());
                // The quantity's maximum was just set to this stock, and a stock of 0 also drops
                // the count to 0.
                if (dto.getStock() == 0) {
                    quantityView.setNum(0);
                }
                // Receives the same selected-values text that tvSku shows.
                if (callBack != null) {
                    callBack.selectSkuData(tvSku.getText().toString());
                }
                break;
            }
        }
    }

    /***
     * 回调对象
     */
    private CallBack callBack;

    /**
     * Without a callback, the buttons neither report the choice nor close the dialog, and no
     * selection text is reported.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
