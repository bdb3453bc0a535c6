/*
 * Draws three white bars side by side; each frame gives every bar a new random height, and each
 * draw schedules the next one, so the bars keep moving without a timer.
 */
package com.jallaren.hd4kwall.lib.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * A small level meter: a row of bars whose heights move at random while the view is shown.
 */
public class VuMeterView extends View {
    private static final int BARS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] levels = new float[BARS];

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three bars with a gap of bar width between each pair fill five equal slots, so a
        // 100-pixel-wide view gets bars 20 wide at 0, 40 and 80.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // The level stays between 0.2 and 1.0, so every bar shows at least a fifth of the
            // view's height.
            levels[i] = 0.2f + 0.8f * random.nextFloat();
            float left = i * barWidth * 2;
            canvas.drawRect(left, getHeight() * (1 - levels[i]), left + barWidth, getHeight(), paint);
        }
        // Asks for another draw 100 ms later, so the meter redraws about ten times a second for as
        // long as it keeps being drawn.
        postInvalidateDelayed(100);
    }
}
