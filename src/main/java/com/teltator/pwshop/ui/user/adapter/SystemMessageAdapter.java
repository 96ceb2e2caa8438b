package com.teltator.pwshop.ui.user.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.DateUtil;
import com.library.utils.StringUtil;
import com.library.utils.glide.GlideUtil;
import com.teltator.pwshop.R;
import com.teltator.pwshop.ui.user.dto.MessageDto;

import java.util.List;

/**
 * Lists system messages; a row uses either the picture layout or the plain subtitle layout,
 * depending on whether the message has an image.
 */
public class SystemMessageAdapter
        extends RecyclerAdapter<MessageDto> {
    private int     px10;
    private CenterCrop  mCenterCrop;

    public SystemMessageAdapter(Context context, List<MessageDto> data) {
        super(data, R.layout.item_system_message);
        // Read once here rather than per row; it is passed to the round-picture loader for every
        // image.
        px10 = context.getResources().getDimensionPixelOffset(R.dimen.px10dp);
        // One CenterCrop instance is shared by all rows instead of creating one per bind.
        mCenterCrop = new CenterCrop();
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<MessageDto> {
        @BindView(R.id.tv_title)
        TextView    mTvTitle;
        @BindView(R.id.tv_time)
        TextView    mTvTime;
        @BindView(R.id.iv_picture)
        ImageView   mIvPicture;
        @BindView(R.id.tv_sub_title_picture)
        TextView    mTvSubTitlePicture;
        @BindView(R.id.ll_picture_root)
        LinearLayout    mLlPictureRoot;
        @BindView(R.id.tv_sub_title)
        TextView    mTvSubTitle;
        @BindView(R.id.view_dot)
        View    mViewDot;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every bound id must exist in
            // item_system_message.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void build(MessageDto dto, int position) {
            mTvTitle.setText(dto.title);
            mTvTime.setText(DateUtil.getTimestampString(dto.createTime));
            // Exactly one of mLlPictureRoot and mTvSubTitle ends up visible, so both branches set
            // both views.
            if (StringUtil.isEmpty(dto.image)) {
                // Content is rendered as HTML, and is only set when it is not empty.
                if (!StringUtil.isEmpty(dto.content)) {
                    mTvSubTitle.setText(Html.fromHtml(dto.content));
                }
                mLlPictureRoot.setVisibility(View.GONE);
                mTvSubTitle.setVisibility(View.VISIBLE);
            } else { //含有图片
                // R.drawable.default_image is passed to the loader along with the image.
                GlideUtil.loadRoundPicture(dto.image, mIvPicture,
                        px10, mCenterCrop, R.drawable.default_image);
                if (!StringUtil.isEmpty(dto.content)) {
                    mTvSubTitlePicture.setText(Html.fromHtml(dto.content));
                }
                mLlPictureRoot.setVisibility(View.VISIBLE);
                mTvSubTitle.setVisibility(View.GONE);
            }
            // Only the value 1 counts as read; any other value shows the unread dot.
            if (dto.isRead == 1) {
                mViewDot.setVisibility(View.GONE);
            } else {
                mViewDot.setVisibility(View.VISIBLE);
            }
        }
    }
}
