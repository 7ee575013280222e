/*
 * Stand-in for LikeButton, an animated like/heart button that no registry here serves: a plain
 * clickable view that shows its word (android:text) and no animation.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class LikeButton extends TextView {
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
