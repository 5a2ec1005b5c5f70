// Stand-in for SimpleRatingBar (com.willy.ratingbar), which no registry here serves: the rating bar
// of BaseRatingBar (the original scales the stars when they change; this one just redraws).
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
