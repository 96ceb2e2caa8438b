// Stand-in for SimpleRatingBar (com.willy.ratingbar.ScaleRatingBar), not served: the star bar the
// layouts hold (the original's scale animation is left out); see BaseRatingBar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
