/*
 * Stand-in for the LikeButton widget library, which no registry here serves: an image view that a
 * tap toggles between liked and not liked (shown as its selected state), reporting each change to
 * its OnLikeListener. Only the members that the app calls are here.
 */
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LikeButton extends ImageView {
    private OnLikeListener onLikeListener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            setSelected(!isSelected());
            if (onLikeListener != null) {
                if (isSelected()) {
                    onLikeListener.liked(this);
                } else {
                    onLikeListener.unLiked(this);
                }
            }
        });
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }
}
