/*
 * Stand-in for the LikeButton library's listener: told when a tap likes or unlikes the button.
 */
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
