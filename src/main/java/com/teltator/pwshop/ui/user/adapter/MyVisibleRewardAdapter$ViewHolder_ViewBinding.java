/*
 * Binds the four text views of a reward row holder when it is built, and clears them again through
 * unbind. The constructor finds each view by id inside the row view and stores it in the holder's
 * package-visible fields. unbind may run only once, because a second call finds the stored target
 * already null and throws.
 */
package com.teltator.pwshop.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teltator.pwshop.R;

public class MyVisibleRewardAdapter$ViewHolder_ViewBinding
        implements Unbinder {
    private MyVisibleRewardAdapter.ViewHolder target;

    @UiThread
    public MyVisibleRewardAdapter$ViewHolder_ViewBinding(MyVisibleRewardAdapter.ViewHolder target, View source) {
        this.target = target;

        // If an id is absent from the row layout, the lookup fails with a message naming the
        // quoted field.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'",
                TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'",
                TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'",
                TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyVisibleRewardAdapter.ViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any repeated call hits the null check
        // above.
        this.target = null;

        target.name = null;
        target.desc = null;
        target.tvAmount = null;
        target.tvTime = null;
    }
}
