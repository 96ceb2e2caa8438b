/*
 * Supplies a vlayout DelegateAdapter with one home row holding two tappable sections: new goods
 * and ranked goods. The constructor stores both goods lists by reference, so changes the caller
 * makes show on the next bind. On each bind, onBindViewHolder shows or hides each section from its
 * list size, loads up to two preview images per section, and makes each section open its own
 * activity. Both lists must be non-null, since their sizes are read on every bind.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.dto.GoodsDto;
import com.teltator.pwshop.ui.home.LeaderboardActivity;
import com.teltator.pwshop.ui.home.NewProductLaunchActivity;

import java.util.List;

/**
 * 首页新品发布与排行榜入口适配器
 */
public class HomeActivityAdapter extends DelegateAdapter.Adapter<HomeActivityAdapter.ViewHolder> {

    /**
     * Used both to inflate the row and to start the two target activities.
     */
    private Context mContext;
    List<GoodsDto> listRankResult;
    List<GoodsDto> freshGoodsResult;


    public HomeActivityAdapter(Context context, List<GoodsDto> freshGoodsResult,List<GoodsDto> listRankResult) {
        this.mContext = context;
        this.freshGoodsResult = freshGoodsResult;
        this.listRankResult = listRankResult;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A linear helper stacks this adapter's rows in a single column within the shared delegate
        // layout.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_activity, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Visibility is reset to VISIBLE before each size check because a recycled holder may still be
     * GONE from an earlier bind with an empty list.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // An empty list hides its section. One item fills only the first image slot, and two or more
        // items fill both.
        holder.llFresh.setVisibility(View.VISIBLE);
        if (freshGoodsResult.size() == 0){
            holder.llFresh.setVisibility(View.GONE);
        }else if (freshGoodsResult.size() == 1){
            GlideUtil.loadPicture(freshGoodsResult.get(0).goodsImage, holder.goods1);
        }else if (freshGoodsResult.size() >= 2){
            GlideUtil.loadPicture(freshGoodsResult.get(0).goodsImage, holder.goods1);
            GlideUtil.loadPicture(freshGoodsResult.get(1).goodsImage, holder.goods2);
        }
        holder.llRank.setVisibility(View.VISIBLE);
        if (listRankResult.size() == 0){
            holder.llRank.setVisibility(View.GONE);
        }else if (listRankResult.size() == 1){
            GlideUtil.loadPicture(listRankResult.get(0).goodsImage, holder.rankGoods1);
        }else if (listRankResult.size() >= 2){
            GlideUtil.loadPicture(listRankResult.get(0).goodsImage, holder.rankGoods1);
            GlideUtil.loadPicture(listRankResult.get(1).goodsImage, holder.rankGoods2);
        }

        // Listeners are attached even when a section is hidden. A GONE view receives no taps, so
        // the listener has no effect then.
        holder.llFresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, NewProductLaunchActivity.class);
                mContext.startActivity(intent);
            }
        });
        holder.llRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, LeaderboardActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always one because both sections live in a single item whatever the list
        // sizes. Two empty lists still give one row, with both sections hidden.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_central_title)
        TextView tvCentralTitle;
        @BindView(R.id.goods1)
        ImageView goods1;
        @BindView(R.id.goods2)
        ImageView goods2;
        @BindView(R.id.tv_rank_title)
        TextView tvRankTitle;
        @BindView(R.id.rank_goods1)
        ImageView rankGoods1;
        @BindView(R.id.rank_goods2)
        ImageView rankGoods2;
        @BindView(R.id.ll_fresh)
        LinearLayout llFresh;
        @BindView(R.id.ll_rank)
        LinearLayout llRank;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
