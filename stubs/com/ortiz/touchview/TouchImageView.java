/*
 * Stand-in for the TouchImageView library, which no registry here serves: a plain image view
 * without its pinch zoom; no zoom member is called.
 */
package com.ortiz.touchview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
