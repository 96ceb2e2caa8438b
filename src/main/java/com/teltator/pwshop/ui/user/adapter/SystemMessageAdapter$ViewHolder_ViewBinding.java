/*
 * Binds the seven views of a system-message row holder when it is built, and clears them through
 * unbind. The constructor finds each view by id inside the row view and stores it in the holder's
 * fields. Six lookups also check the view's type: the text views, one image view and one linear
 * layout. The dot is taken as a plain View. unbind nulls every field, and a second call throws
 * because the target is already gone.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class SystemMessageAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private SystemMessageAdapter.ViewHolder target;

    @UiThread
    public SystemMessageAdapter$ViewHolder_ViewBinding(SystemMessageAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is missing from the layout, the quoted description appears in the failure
        // message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'",
                TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'",
                TextView.class);
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture,
                "field 'mIvPicture'", ImageView.class);
        target.mTvSubTitlePicture = Utils.findRequiredViewAsType(source,
                R.id.tv_sub_title_picture, "field 'mTvSubTitlePicture'", TextView.class);
        target.mLlPictureRoot = Utils.findRequiredViewAsType(source, R.id.ll_picture_root,
                "field 'mLlPictureRoot'", LinearLayout.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title,
                "field 'mTvSubTitle'", TextView.class);
        // No type is given here, so the dot may be any kind of View in the layout.
        target.mViewDot = Utils.findRequiredView(source, R.id.view_dot, "field 'mViewDot'");
    }

    @CallSuper
    @Override
    public void unbind() {
        SystemMessageAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is nulled before the fields, so a second unbind throws instead of clearing
        // again.
        this.target = null;

        target.mTvTitle = null;
        target.mTvTime = null;
        target.mIvPicture = null;
        target.mTvSubTitlePicture = null;
        target.mLlPictureRoot = null;
        target.mTvSubTitle = null;
        target.mViewDot = null;
    }
}
