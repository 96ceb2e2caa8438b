/*
 * Round-corner progress bar from the roundcornerprogressbar library whose only custom behaviour is
 * drawProgress. It sets the corner radius, stretches the fill to the progress fraction of the
 * inner width, and grows the fill's height for very short bars. The style, view and draw hooks are
 * left empty, so attributes come only from the base class and the inflated layout.
 */
package com.teltator.pwshop.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;
import com.teltator.pwshop.R;

public class RCProgressBar extends BaseRoundCornerProgressBar {
    public RCProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewDraw() {

    }

    @Override
    protected void initStyleable(Context context, AttributeSet attrs) {

    }

    @Override
    public int initLayout() {
        return R.layout.widget_round_corner_progress;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void drawProgress(LinearLayout progressView, GradientDrawable progressShape, float progress, float max, float baseWidth, int radius, int padding, boolean isReverse) {
        // Integer division of padding: radius 20 with padding 10 gives 15 for all eight corner
        // values.
        int radius_temp = radius - padding / 2;
        progressShape.setCornerRadii(new float[] {radius_temp, radius_temp, radius_temp, radius_temp, radius_temp, radius_temp, radius_temp, radius_temp});
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            progressView.setBackground(progressShape);
        } else {
            progressView.setBackgroundDrawable(progressShape);
        }
        // Padding is removed on both sides; with baseWidth 300, padding 10 and progress 2 of 100,
        // the fill is (int)(280 × 0.02) = 5.
        float width = baseWidth - padding * 2;
        int progressWidth = (int) (width * (progress / max));
        ViewGroup.LayoutParams params = progressView.getLayoutParams();
        params.width = progressWidth;

        float v = progressWidth;
        // After this, baseWidth holds one percent of the full width, 3 in the example.
        baseWidth = baseWidth / 100;
        // Small progress widths get a taller view so the rounded ends still show
        if(v < 10 * baseWidth){
            // In the example 5 is under 30, so the height becomes 10 while the width stays 5.
            int temp = progressWidth*2;
            params.height = temp;
            // At or below one percent the fill grows further: at progress 1 of 100 the width is 2,
            // so the height becomes 8 and the width 4.
            if(!(v > baseWidth)) {
                params.height = progressWidth * 4;
                params.width = temp;
            }
        } else {
            // At ten percent of the width or more, the fill takes the parent's full height.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }


        progressView.setLayoutParams(params);
    }
}
