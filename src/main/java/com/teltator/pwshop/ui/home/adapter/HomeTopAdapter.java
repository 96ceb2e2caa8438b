/*
 * Supplies a single header row to a vlayout DelegateAdapter: a banner carousel, a coupon entry and
 * a horizontal brand list, all filled from one IndexDto. Binding copies the banner image URLs into
 * an array for BannerView, sets the banner height from screenWidth and attaches a new
 * ShopTopBrandAdapter to rvBrand. Banner and brand click listeners turn the clicked position back
 * into an index into mDto's lists, so those lists must keep the order they had when the row was
 * bound.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.utils.LogUtil;
import com.library.widget.BannerView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.base.WebViewActivity;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.coupon.CouponListActivity;
import com.teltator.pwshop.ui.home.GoodsDetailsActivity;
import com.teltator.pwshop.ui.home.SearchResultActivity;
import com.teltator.pwshop.ui.home.dto.IndexDto;

import java.util.List;

public class HomeTopAdapter extends DelegateAdapter.Adapter<HomeTopAdapter.ViewHolder> {

    private MainActivity mContext;
    /**
     * The source for every part of the header. Its bannerAdv and brandsResult lists are read on
     * each bind and on each click.
     */
    private IndexDto mDto;
    /**
     * Used as the banner's pixel height.
     */
    private int screenWidth;

    public HomeTopAdapter(MainActivity context, IndexDto dto, int screenWidth) {
        this.mContext = context;
        this.mDto = dto;
        this.screenWidth = screenWidth;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear layout is enough, because this adapter only ever contributes one row.
        return new LinearLayoutHelper();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_top,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //设置轮播图数据
        holder.mBannerView.stopTimer();//先停止计时器
        // bannerAdv must be non-null. An empty list gives an empty URL array.
        List<IndexDto.BannerAdvBean> bannerList = mDto.bannerAdv;
        // The URLs keep the order of bannerAdv, so the position that BannerView reports on click
        // matches the index used in the banner click listener.
        String[] urls = new String[bannerList.size()];
        for (int i = 0; i < bannerList.size(); i++) {
            urls[i] = bannerList.get(i).imageUrl;
        }
        holder.mBannerView.start(mContext, urls, null, 4000,
                holder.mLlBvPotion, R.drawable.shape_bv_point_s, R.drawable.shape_bv_point_n);
        holder.mBannerView.setOnItemClickListener(mOnClickBannerItemListener);
        ViewGroup.LayoutParams layoutParams = holder.mBannerView.getLayoutParams();
        // The height is set to the screenWidth passed in. For example, 1080 gives a banner 1080
        // pixels tall.
        layoutParams.height = screenWidth;
        holder.mBannerView.setLayoutParams(layoutParams);
        holder.ivCoupon.setOnClickListener(mOnClickHeadlineListener);
        //设置品牌列表
        ShopTopBrandAdapter brandAdapter = new ShopTopBrandAdapter(mDto.brandsResult);
        final LinearLayoutManager topLm = new LinearLayoutManager(mContext);
        topLm.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvBrand.setLayoutManager(topLm);
        holder.rvBrand.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new OnItemListener() {
            @Override
            public void onItem(View v, int position) {
                //品牌名词传空，brandId 传对应的值
                SearchResultActivity.open(mContext, null, null,
                        null, null, null, null, null, -1L, mDto.brandsResult.get(position).getBrandId());
            }
        });
    }

    /**
     * Inflates the headline layout, whose root must be a TextView, and shows the notice title in
     * it.
     */
    private View getContentView(IndexDto.NoticeAdvBean advBeans) {
        TextView textView = (TextView) View.inflate(mContext, R.layout.widget_home_headline, null);
        textView.setText(advBeans.advTitle);
        return textView;
    }

    @Override
    public int getItemCount() {
        // The whole header is one item, so onBindViewHolder is only ever called with position 0.
        return 1;
    }

    private View.OnClickListener mOnClickHeadlineListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The click is dispatched by view id. Only the coupon entry is handled, and any other
            // id does nothing.
            switch (v.getId()) {
                case R.id.iv_coupon:
                    //跳进到优惠券列表
                    mContext.startActivity(null, CouponListActivity.class);
                    break;

                default:

                    break;
            }
        }
    };

    private BannerView.OnItemClickListener mOnClickBannerItemListener = new BannerView.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            IndexDto.BannerAdvBean bannerAdv = mDto.bannerAdv.get(position);
            LogUtil.e("点击轮播图");
            // The banner URL is passed in different argument positions depending on advType. Types
            // 1 to 3 open WebViewActivity: type 1 passes advUrl as the third argument, types 2 and
            // 3 as the fourth. Type 4 treats advUrl as a goods id, and any other type does
            // nothing.
            if(bannerAdv.advType==1){
                WebViewActivity.startActivity(mContext, bannerAdv.advTitle, bannerAdv.advUrl, "", false);
            }else if(bannerAdv.advType==2){
                WebViewActivity.startActivity(mContext, bannerAdv.advTitle, "", bannerAdv.advUrl, false);
            }else if(bannerAdv.advType==3){
                WebViewActivity.startActivity(mContext, bannerAdv.advTitle, "", bannerAdv.advUrl, false);
            }else if(bannerAdv.advType==4){//跳转商品详情
                GoodsDetailsActivity.open(mContext,bannerAdv.advUrl,null,null);
            }
        }
    };

    /**
     * The class must stay package-visible with plain fields, because
     * HomeTopAdapter$ViewHolder_ViewBinding writes them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_view)
        BannerView mBannerView;
        @BindView(R.id.ll_bv_potion)
        LinearLayout mLlBvPotion;
        @BindView(R.id.iv_coupon)
        TextView ivCoupon;
        @BindView(R.id.rv_class)
        RecyclerView rvClass;
        @BindView(R.id.rv_brand)
        RecyclerView rvBrand;

        ViewHolder(View v) {
            super(v);
            // This fills all five fields. rvClass is bound here, but this adapter never sets it
            // up.
            ButterKnife.bind(this, v);
        }
    }
}
