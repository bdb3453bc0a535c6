/*
 * Picks one of three backgrounds, the wallpaper, a file or a solid colour, like the other image
 * view, but it is measured to a 9:16 portrait frame and has a different fallback colour. The width
 * follows the layout and the height is derived from it, while the bitmaps it loads or fills are
 * sized to the full screen read at construction. The last Glide target is stored so the next call
 * can cancel it.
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

public class RadioImageView extends ImageView {

    /**
     * Screen size in pixels, used for decode and fill sizes; inside onMeasure, locals with the
     * same names hide these fields.
     */
    private int width, height;
    private CustomTarget<Bitmap> target;

    public RadioImageView(Context context) {
        super(context);
        init();
    }

    public RadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        width = getContext().getResources().getDisplayMetrics().widthPixels;
        height = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored: width 360 gives 360*16/9 = 640 with integer division.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = width * 16 / 9;
        setMeasuredDimension(width, height);
    }

    /**
     * Mode 1 shows the wallpaper, mode 2 a file with a colour fallback, and any other mode the
     * colour; an unparsable colorHex makes Color.parseColor throw IllegalArgumentException.
     */
    public void changeBitmap(int mode, String colorHex, String pathImage) {
        // A file load still pending from an earlier call would replace this newer image.
        if (mode != 2 || pathImage != null) {
            Glide.with(getContext()).clear(target);
        }
        switch (mode) {
            case 1: {
                WallpaperManager manager = WallpaperManager.getInstance(getContext());
                Bitmap bitmap = LisenerChangeWallpaper.drawableToBitmap(manager.getDrawable());
                setImageBitmap(bitmap);
                break;
            }
            case 2: {
                // A null path in mode 2 leaves the current image and any pending load untouched.
                if (pathImage != null) {
                    File file = new File(pathImage);
                    if (file.exists()) {
                        // Decoded at screen size, not at the measured 9:16 size; the ImageView's
                        // scale type decides how it fits the view.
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
                        // For a missing file this uses the same fill as the default branch, with
                        // #202020 when no colour is given.
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        if (colorHex == null) {
                            canvas.drawColor(Color.parseColor("#202020"));
                        } else {
                            canvas.drawColor(Color.parseColor(colorHex));
                        }
                        setImageBitmap(bitmap);
                    }
                }
                break;
            }
            default: {
                // Allocates a new screen-sized bitmap on every call; 1080x1920 at 4 bytes per
                // pixel is about 8 MB.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                if (colorHex == null) {
                    canvas.drawColor(Color.parseColor("#202020"));
                } else {
                    canvas.drawColor(Color.parseColor(colorHex));
                }
                setImageBitmap(bitmap);
                break;
            }
        }
    }
}
