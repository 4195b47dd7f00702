// Stand-in for SimpleRatingBar 1.5 (com.willy.ratingbar.BaseRatingBar): a row of five stars; tapping star n sets the rating to n.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {
    private float rating;

    public BaseRatingBar(Context context) { this(context, null); }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);  // the library's bar takes taps unless told otherwise
        for (int i = 0; i < 5; i++) {
            ImageView star = new ImageView(context);
            float value = i + 1;
            star.setOnClickListener(v -> {
                if (isClickable()) setRating(value);
            });
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setRating(0);
    }

    public float getRating() { return rating; }

    public void setRating(float rating) {
        this.rating = rating;
        // A star is lit when its index is below the rating, so 2.5 lights three whole stars, where
        // the library draws the third star partly filled.
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
