/*
 * Hosts an EdgeLightAnimate that paints an animated border light and redraws it every 30 ms.
 * Settings arrive by two paths: string actions go to a LisenerChangeWallpaper that wraps the same
 * animator, and typed values go straight to the animator. A shape is either one of five named
 * drawables or an entry from the emoji asset folder, which Glide loads asynchronously. On layout
 * the view passes its size to the animator so the border can be placed.
 */
package com.dordavo.codelibs.border.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.edgelight.EdgeLightAnimate;
import com.dordavo.codelibs.border.lisener.LisenerChangeWallpaper;
import com.dordavo.codelibs.border.ultis.Contants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class EdgeLightView extends View {
    /**
     * The field is public and the listener helper shares it, so changes made through either path
     * act on the same animation state.
     */
    public EdgeLightAnimate animate;
    /**
     * Built in init from the animator and the screen size.
     */
    private LisenerChangeWallpaper changeWallpaper;

    public EdgeLightView(Context context) {
        super(context);
        init();
    }

    public EdgeLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EdgeLightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every string-action method hands off to the listener; speed, size and radius all call
     * lisenerChangeBorder, so only the action string decides what changes.
     */
    public void changeColor(String action){
        changeWallpaper.lisenerChangeColor(action);
    }
    public void changeSpeed(String action){
        changeWallpaper.lisenerChangeBorder(action);
    }
    public void changeSize(String action){
        changeWallpaper.lisenerChangeBorder(action);
    }
    public void changeRadius(String action){
        changeWallpaper.lisenerChangeBorder(action);
    }
    public void changeNotch(String action){
        changeWallpaper.lisenerChangeNotch(action);
    }
    public void changeHole(String action){
        changeWallpaper.lisenerChangeHole(action);
    }
    public void changeInfility(String action){
        changeWallpaper.lisenerChangeInfility(action);
    }
    /**
     * Sends Contants.Action_DemoLiveWallpaper to the listener's background handler.
     */
    public void setBitmap(){
        changeWallpaper.lisenerChangeBackground(Contants.Action_DemoLiveWallpaper);
    }

    /**
     * Asset URLs for the emoji folder, in listing order; the numeric suffix of a shape indexes
     * into this list.
     */
    private ArrayList<String> listEmoji;

    public void setShape(String action){
        changeWallpaper.lisenerChangeType(action);
    }

    /**
     * The animator has to exist before the listener is built, because it is passed in; the display
     * size comes from resources, not from this view's measured size.
     */
    private void init() {
        animate = new EdgeLightAnimate(getContext());
        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;
        readAllAssetImage();
        changeWallpaper=new LisenerChangeWallpaper(animate,getContext(),width,height);
    }

    public void readAllAssetImage(){
        listEmoji = new ArrayList<>();
        try{
            AssetManager am = getContext().getAssets();
            String [] images = am.list("emoji");
            for(String imgs : images){
                String folder = "file:///android_asset"+File.separator+"emoji"+File.separator;
                listEmoji.add( folder+imgs );
            }
        }catch (IOException ex){
            ex.printStackTrace();
        }
    }

    /**
     * Applies colour, speed, radius (the same value for top and bottom) and size at once, then the
     * shape, which may arrive later when it comes from an emoji asset.
     */
    public void changeCustomTheme(final int speed, final int size, final int radius, final int []color, final String shape){
        animate.changeColor(color);
        animate.changeSpeed(speed);
        animate.changeRadius(radius, radius);
        animate.changeSize(size);
        // shape must not be null, since calling equals on null throws.
        if (shape.equals("line")) {
            animate.changeShape(shape, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme0));

        } else if (shape.equals("heart")) {
            animate.changeShape(shape, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme2));
        }  else if (shape.equals("dot")) {
            animate.changeShape(shape, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme3));
        } else if (shape.equals("flower")) {
            animate.changeShape(shape, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme4));
        }else if (shape.equals("square")) {
            animate.changeShape(shape, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme5));
        } else {
            try{
                // The index is the text after the first five characters, so "emoji12" gives 12. A
                // shorter string, a non-number or an index past the end of the list throws and is
                // swallowed, and the shape stays as it was.
                Glide.with(getContext()).asBitmap().load(listEmoji.get( Integer.parseInt( shape.substring(5) ) ))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Runs when Glide delivers the bitmap, after changeCustomTheme has
                                // already returned.
                                animate.changeShape(shape, resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }
                        });
            }catch (Exception ignored){

            }

        }
    }

    public void changeColor(int[] colors) {
        animate.changeColor(colors);
    }

    public void changeSize(int size) {
        animate.changeSize(size);
    }

    public void changeSpeed(int speed) {
        animate.changeSpeed(speed);
    }

    /**
     * Top and bottom radii are passed separately here, unlike changeCustomTheme, which uses one
     * value for both.
     */
    public void changeBorder(int radiusTop, int radiusBottom) {
        animate.changeRadius(radiusTop, radiusBottom);
    }

    public void changeNotch(boolean notch, int notchTop, int notchBottom, int notchHeight, int notchRadiusTop, int notchRadiusBottom) {
        animate.changeNotch(notch, notchTop, notchBottom, notchHeight, notchRadiusTop, notchRadiusBottom);
    }

    public void changeHole(String shape, int x, int y, int radiusX, int radiusY, int corner) {
        animate.changeHole(shape, x, y, radiusX, radiusY, corner);
    }

    public void changeInfility(String shape, int width, int height, int radiusTop, int radiusBottom) {
        animate.changeInfility(shape, width, height, radiusTop, radiusBottom);
    }

    /**
     * Uses the same shape selection as changeCustomTheme, but without the other settings.
     */
    public void changeType(String type) {

        if (type.equals("line")) {
            animate.changeShape(type, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme0));

        } else if (type.equals("heart")) {
            animate.changeShape(type, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme2));
        }  else if (type.equals("dot")) {
            animate.changeShape(type, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme3));
        } else if (type.equals("flower")) {
            animate.changeShape(type, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme4));
        }else if (type.equals("square")) {
            animate.changeShape(type, BitmapFactory.decodeResource(getContext().getResources(), R.drawable.theme5));
        } else {
            try{
                Glide.with(getContext()).asBitmap().load(listEmoji.get( Integer.parseInt( type.substring(5) ) ))
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                animate.changeShape(type, resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }catch (Exception ignored){}
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each draw schedules the next one 30 ms later, about 33 frames a second, so the animation
        // keeps looping without a separate timer.
        if (animate != null) {
            animate.onDraw(canvas);
            postInvalidateDelayed(30);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (animate != null) {
            // Gives the animator the laid-out size, which can differ from the screen size used in
            // init.
            animate.onLayout(getWidth(), getHeight());
            invalidate();
        }
    }

    public void changeRotate(boolean rotate){
        animate.changeRotate(rotate);
    }
}
