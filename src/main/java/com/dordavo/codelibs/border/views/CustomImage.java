/*
 * Shows one of three backgrounds, chosen by a mode number: the current system wallpaper, an image
 * file decoded by Glide, or a solid colour filled into a screen-sized bitmap. The screen width and
 * height are read once at construction and set the size of both the Glide decode and the colour
 * bitmap. The last Glide target is kept in a field so that a later call can cancel it before it
 * sets a different image.
 */
package com.dordavo.codelibs.border.views;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.codelibs.border.lisener.LisenerChangeWallpaper;

import java.io.File;

public class CustomImage extends ImageView {

    /**
     * Display size in pixels, read once at construction; nothing here updates it later.
     */
    private int height, width;
    /**
     * Stays null until mode 2 starts a file load, then holds that load's target.
     */
    private CustomTarget<Bitmap> target;

    public CustomImage(Context context) {
        super(context);
        init();
    }

    public CustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        width = getContext().getResources().getDisplayMetrics().widthPixels;
        height = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Mode 1 uses the wallpaper, mode 2 a file path with a colour fallback, and any other value
     * the colour; colorHex must be in a form Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    public void changeBitmap(int mode, String colorHex, String pathImage) {
        // A file load still pending from an earlier call would replace this newer image.
        if (mode != 2 || pathImage != null) {
            Glide.with(getContext()).clear(target);
        }
        switch (mode) {
            case 1: {
                WallpaperManager manager = WallpaperManager.getInstance(getContext());
                // The wallpaper drawable is turned into a bitmap by the listener helper before it
                // is shown.
                Bitmap bitmap = LisenerChangeWallpaper.drawableToBitmap(manager.getDrawable());
                setImageBitmap(bitmap);
                break;
            }
            case 2: {
                // With mode 2 and a null path nothing is changed, and, because of the guard above,
                // an earlier load is also left running.
                if (pathImage != null) {
                    File file = new File(pathImage);
                    if (file.exists()) {
                        // override decodes at screen size rather than the view's own size; the
                        // bitmap arrives later on the main thread through onResourceReady.
                        target = Glide.with(getContext()).asBitmap().load(pathImage).override(width, height).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                // Glide may reuse the bitmap once the request is cleared.
                                setImageDrawable(placeholder);
                            }
                        });
                        break;
                    } else {
                        // A missing file falls back to the same solid fill as the default branch,
                        // which is black when no colour is given.
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        if (colorHex == null) {
                            canvas.drawColor(Color.parseColor("#000000"));
                        } else {
                            canvas.drawColor(Color.parseColor(colorHex));
                        }
                        setImageBitmap(bitmap);
                    }
                }
                break;
            }
            default: {
                // A full-screen ARGB_8888 bitmap takes 4 bytes per pixel, so 1080x1920 needs about
                // 8 MB for a single colour.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (colorHex == null) {
                    canvas.drawColor(Color.parseColor("#000000"));
                } else {
                    canvas.drawColor(Color.parseColor(colorHex));
                }
                setImageBitmap(bitmap);
                break;
            }
        }
    }
}
