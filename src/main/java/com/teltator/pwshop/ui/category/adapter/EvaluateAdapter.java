/*
 * Shows a product's customer evaluations in a RecyclerView, one item_goods_comment row per
 * GoodsEvaluateDto. For each row, ViewHolder.build fills in the avatar, name, star rating, text,
 * date and spec. It then turns the comma-separated image string into a list and shows it in a
 * nested three-column grid. Tapping a picture opens BigImageShowActivity with the whole list and
 * the tapped index.
 */
package com.teltator.pwshop.ui.category.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.library.activity.BaseActivity;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.OnItemListener;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.BigImageShowActivity;
import com.teltator.pwshop.ui.category.dto.GoodsEvaluateDto;
import com.teltator.pwshop.ui.order.adapter.CheckEvaluationPictureAdapter;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends RecyclerAdapter<GoodsEvaluateDto> {

    /**
     * Every item uses the same row layout, so the view type is not used.
     */
    public EvaluateAdapter(List<GoodsEvaluateDto> data) {
        super(data, R.layout.item_goods_comment);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder<GoodsEvaluateDto> {

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ratingbar)
        ScaleRatingBar ratingbar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.rv_picture)
        RecyclerView rvPicture;
        @BindView(R.id.tv_spec)
        TextView tvSpec;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Runs for every row that gets shown, so it sets every view each time and no value from a
         * recycled row stays behind.
         */
        @Override
        public void build(GoodsEvaluateDto goodsEvaluate, int position) {
            GlideUtil.loadPicture(goodsEvaluate.memberAvatar, ivAvatar, R.drawable.default_avatar);
            tvName.setText(goodsEvaluate.memberName);
            // A missing score or one outside 0..5 shows five stars: a score of 7 or -1 gives 5,
            // and a score of 3 gives 3.
            if (goodsEvaluate.goodsScores == null || goodsEvaluate.goodsScores.intValue() > 5 || goodsEvaluate.goodsScores.intValue() < 0)
                ratingbar.setRating(5);
            else
                ratingbar.setRating(goodsEvaluate.goodsScores.intValue());
            tvContent.setText(goodsEvaluate.content);
            tvDate.setText(goodsEvaluate.createTime);
            tvSpec.setText(goodsEvaluate.specInfo);
            // Final so the click listener below can capture it, and built as an ArrayList so the
            // later cast to ArrayList succeeds.
            final List<String> datas = new ArrayList<String>();
            // Splits on commas and drops empty parts: "a.jpg,,b.jpg" gives [a.jpg, b.jpg], and a
            // null or "" string leaves the list empty, so the grid shows nothing.
            if (!(goodsEvaluate.gevalImage == null || "".equals(goodsEvaluate.gevalImage))) {
                String images[] = goodsEvaluate.gevalImage.split(",");
                for (String s : images) {
                    if (!StringUtil.isEmpty(s))
                        datas.add(s);
                }
            }
            // A new picture adapter and layout manager are made on each bind, so a recycled row
            // never shows the images of its previous item.
            CheckEvaluationPictureAdapter pictureAdapter = new CheckEvaluationPictureAdapter(datas);
            rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvPicture.setAdapter(pictureAdapter);
            // The listener's position is the index of the tapped picture within datas, not the row
            // position. The cast requires the holder's context to be a BaseActivity, or it throws
            // ClassCastException.
            pictureAdapter.setOnItemClickListener(new OnItemListener() {
                @Override
                public void onItem(View v, int position) {
                    // 查看大图
                    BigImageShowActivity.start((BaseActivity) mContext, (ArrayList<String>) datas, position);
                }
            });
        }
    }

}
