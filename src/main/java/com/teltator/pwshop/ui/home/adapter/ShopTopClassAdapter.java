/*
 * Shows category entries as one grid section inside a vlayout DelegateAdapter.
 * onCreateLayoutHelper sets up a five-column grid, and each cell, inflated from item_class_layout,
 * shows a category name and picture. Tapping the picture stores the category id in a static field
 * of HotGoodsFragment, then opens MainActivity with index 2. The list is held by reference, so its
 * contents at bind time are what appear.
 */
package com.teltator.pwshop.ui.home.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.library.activity.BaseActivity;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.MainActivity;
import com.teltator.pwshop.ui.category.HotGoodsFragment;
import com.teltator.pwshop.ui.category.dto.CategoriesIndex;

import java.util.List;

public class ShopTopClassAdapter extends DelegateAdapter.Adapter<ShopTopClassAdapter.ViewHolder> {

    /**
     * Serves both as the Context for resources and inflation and as the starter of MainActivity
     * through BaseActivity's startActivity(Bundle, Class).
     */
    private BaseActivity mContext;
    private List<CategoriesIndex> mDatas;
    public ShopTopClassAdapter(BaseActivity context, List<CategoriesIndex> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Five columns with px20dp gaps. Auto-expand is off, so a short last row keeps its cell
        // widths instead of stretching to fill the row.
        final int adapterSpanCount = 5;
        int spaceGrid = mContext.getResources().getDimensionPixelOffset(R.dimen.px20dp);
        GridLayoutHelper layoutHelper = new GridLayoutHelper(adapterSpanCount);
        layoutHelper.setGap(spaceGrid);
        layoutHelper.setAutoExpand(false);
        // Padding applies to the left, right and bottom only; the top edge gets none.
        layoutHelper.setPadding(spaceGrid, 0, spaceGrid, spaceGrid);
        layoutHelper.setBgColor(mContext.getResources().getColor(R.color.white));
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_class_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         final CategoriesIndex dto = mDatas.get(position);
         holder.tvGoodsName.setText(dto.pcName);
         GlideUtil.loadPicture(dto.pic,holder.ivPicture);
         holder.ivPicture.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View view) {
                 Bundle bundle = new Bundle();
                 bundle.putInt("index", 2);
                 // The category id travels through a static field rather than the bundle. It must
                 // be set before the activity starts, and each later tap overwrites it.
                 HotGoodsFragment.pcId = dto.pcId;
                 mContext.startActivity(bundle, MainActivity.class);
             }
         });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the section simply shows no cells.
        return null != mDatas && !mDatas.isEmpty()?mDatas.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
