package com.dordavo.codelibs.border.edgelight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws the animated edge light.
 */
public class EdgeLightAnimate {
    public EdgeLightAnimate(Context context) {
    }

    public void changeColor(int[] colors) {
    }

    public void changeSpeed(int speed) {
    }

    public void changeSize(int size) {
    }

    public void changeRadius(int radiusTop, int radiusBottom) {
    }

    public void changeNotch(boolean notch, int notchTop, int notchBottom, int notchHeight, int notchRadiusTop, int notchRadiusBottom) {
    }

    public void changeHole(String shape, int x, int y, int radiusX, int radiusY, int corner) {
    }

    public void changeInfility(String shape, int width, int height, int radiusTop, int radiusBottom) {
    }

    public void changeShape(String shape, Bitmap bitmap) {
    }

    public void setBitmap(Bitmap bitmap) {
    }

    public void changeRotate(boolean rotate) {
    }

    public void onLayout(int width, int height) {
    }

    public void onDraw(Canvas canvas) {
    }
}
