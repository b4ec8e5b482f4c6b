// Stand-in for SwipeRecyclerView's SwipeMenuItem (old package com.yanzhenjie.recyclerview.swipe, which no AndroidX build on Maven Central has).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a swipe menu. Width/height in px; MATCH_PARENT height takes the row's height. */
public class SwipeMenuItem {
    private final Context context;
    String text;
    int textColor = 0xff000000;
    int textSizeSp = 16;
    int width = -1;
    int height = -1;
    Drawable background;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        textSizeSp = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public SwipeMenuItem setBackground(int resId) {
        background = resId == 0 ? null : context.getDrawable(resId);
        return this;
    }

    public SwipeMenuItem setBackground(Drawable drawable) {
        background = drawable;
        return this;
    }
}
