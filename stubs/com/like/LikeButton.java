/*
 * Stand-in for the LikeButton widget library, which no registry here serves: a view that the
 * wallpaper layouts can hold; no member of it is called.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
