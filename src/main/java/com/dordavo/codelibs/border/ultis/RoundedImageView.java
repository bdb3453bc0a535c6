/*
 * Clips an ImageView's drawing to a rounded rectangle that covers the whole view, and rebuilds the
 * path on each draw so it follows the current size.
 */
package com.dordavo.codelibs.border.ultis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Path roundPath = new Path();
        // Both radii are 18 in canvas pixels and are not scaled by screen density.
        roundPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                18,18,
                Path.Direction.CW);


        // The clip has to be set before super.onDraw, so the image is drawn only inside the
        // rounded shape.
        canvas.clipPath(roundPath);

        super.onDraw(canvas);
    }
}
