/*
 * Stand-in for AVLoadingIndicatorView, a loading-animation view that no registry here serves. It
 * keeps the indicator's name and colour and shows or hides itself; it draws no animation.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public String indicatorName;
    public int indicatorColor;

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
