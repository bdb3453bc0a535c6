/*
 * Reads the stored edge-light settings from MySharePreferences and pushes them into an
 * EdgeLightAnimate instance. Each lisenerChange method takes an action string.
 * Contants.Action_DemoLiveWallpaper selects the demo keys, and any other value selects the
 * matching FINISH_ keys. The constructor keeps the target size and builds the list of bundled
 * emoji asset URIs, which lisenerChangeType indexes for shapes other than the five built-in ones.
 * Background and emoji bitmaps loaded through Glide reach animate in later callbacks, so they can
 * arrive after the calling method has returned.
 */
package com.dordavo.codelibs.border.lisener;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.edgelight.EdgeLightAnimate;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class LisenerChangeWallpaper {
    /**
     * Every lisenerChange method writes its results into this instance, so the class does nothing
     * useful until it is set.
     */
    public EdgeLightAnimate animate;
    private Context context;
    /**
     * Holds asset URIs in the order AssetManager.list returned them, and emoji shape indexes refer
     * to that order. The list stays empty if listing the folder throws.
     */
    private ArrayList<String> listEmoji;
    /**
     * Used as the pixel size of every background bitmap made or requested in
     * lisenerChangeBackground.
     */
    private int width,height;

    public LisenerChangeWallpaper(EdgeLightAnimate animate, Context context, int width, int height) {
        this.animate = animate;
        this.context = context;
        this.width = width;
        this.height = height;
        // Runs in the constructor so that listEmoji already exists before any lisenerChangeType
        // call indexes into it.
        readAllAssetImage();
    }

    public void readAllAssetImage(){
        listEmoji = new ArrayList<>();
        try {
            String[] assetsFiles = context.getAssets().list("emoji");
            for (String fileName : assetsFiles) {
                listEmoji.add("file:///android_asset/emoji" + File.separator + fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads six color strings and turns them into an int array in slot order 1 to 6. A stored
     * string that Color.parseColor cannot read makes it throw before changeColor is reached.
     */
    public void lisenerChangeColor(String action) {
        String color1 = null;
        String color2 = null;
        String color3 = null;
        String color4 = null;
        String color5 = null;
        String color6 = null;
        if (action.equals(Contants.Action_DemoLiveWallpaper)){
            color1 = MySharePreferences.getString(MySharePreferences.COLOR1,context);
            color2 = MySharePreferences.getString(MySharePreferences.COLOR2,context);
             color3 = MySharePreferences.getString(MySharePreferences.COLOR3,context);
             color4 = MySharePreferences.getString(MySharePreferences.COLOR4,context);
             color5 = MySharePreferences.getString(MySharePreferences.COLOR5,context);
             color6 = MySharePreferences.getString(MySharePreferences.COLOR6,context);
        }else {
            color1 = MySharePreferences.getString(MySharePreferences.FINISH_COLOR1, context);
            color2 = MySharePreferences.getString(MySharePreferences.FINISH_COLOR2, context);
            color3 = MySharePreferences.getString(MySharePreferences.FINISH_COLOR3, context);
            color4 = MySharePreferences.getString(MySharePreferences.FINISH_COLOR4, context);
            color5 = MySharePreferences.getString(MySharePreferences.FINISH_COLOR5, context);
            color6 = MySharePreferences.getString(MySharePreferences.FINISH_COLOR6, context);
        }
        // Each slot falls back on its own, so a single missing key replaces only that one color
        // and keeps the others as stored.
        color1 = color1 == null ? "#EB1111":color1;
        color2 = color2 == null ? "#1A11EB":color2;
        color3 = color3 == null ? "#EB11DA":color3;
        color4 = color4 == null ? "#11D6EB":color4;
        color5 = color5 == null ? "#EBDA11":color5;
        color6 = color6 == null ? "#11EB37":color6;
        int color[] = {Color.parseColor(color1), Color.parseColor(color2),
                Color.parseColor(color3), Color.parseColor(color4),
                Color.parseColor(color5), Color.parseColor(color6)};
        animate.changeColor(color);
    }

    /**
     * Passes the stored ints through unchanged, with no defaults applied. Missing keys therefore
     * reach animate as whatever MySharePreferences.getInt returns for them.
     */
    public void lisenerChangeBorder(String action){
        int speed,size,radiusTop,radiusBottom;
        if (action.equals(Contants.Action_DemoLiveWallpaper)){
            speed = MySharePreferences.getInt(MySharePreferences.SPEED,context);
            size = MySharePreferences.getInt(MySharePreferences.SIZE,context);
            radiusTop = MySharePreferences.getInt(MySharePreferences.RADIUSTOP,context);
            radiusBottom = MySharePreferences.getInt(MySharePreferences.RADIUSBOTTOM,context);
        }else {
            speed = MySharePreferences.getInt(MySharePreferences.FINISH_SPEED, context);
            size = MySharePreferences.getInt(MySharePreferences.FINISH_SIZE, context);
            radiusTop = MySharePreferences.getInt(MySharePreferences.FINISH_RADIUSTOP, context);
            radiusBottom = MySharePreferences.getInt(MySharePreferences.FINISH_RADIUSBOTTOM, context);
        }
        animate.changeSpeed(speed);
        animate.changeSize(size);
        // Top and bottom radii are applied together in a single call.
        animate.changeRadius(radiusTop,radiusBottom);
    }

    /**
     * Reads six notch values and passes them on. The argument order differs from the read order:
     * top, bottom, bottom height, top radius, bottom radius.
     */
    public void lisenerChangeNotch(String action){
        boolean isNotch;
        int notchTop,notchRadiustop,notchBottom,notchBottomHeight,notchRadiusBottom;
        if (action.equals(Contants.Action_DemoLiveWallpaper)){
            isNotch = MySharePreferences.getBooleanValue(MySharePreferences.CHECKNOTCH,context);
            notchTop = MySharePreferences.getInt(MySharePreferences.NOTCHTOP,context);
            notchRadiustop = MySharePreferences.getInt(MySharePreferences.NOTCHRADIUSTOP,context);
            notchRadiusBottom = MySharePreferences.getInt(MySharePreferences.NOTCHRADIUSBOTTOM,context);
            notchBottom = MySharePreferences.getInt(MySharePreferences.NOTCHBOTTOM,context);
            notchBottomHeight = MySharePreferences.getInt(MySharePreferences.NOTCHHEIGHT,context);
        } else {
            isNotch = MySharePreferences.getBooleanValue(MySharePreferences.FINISH_CHECKNOTCH,context);
            notchTop = MySharePreferences.getInt(MySharePreferences.FINISH_NOTCHTOP,context);
            notchRadiustop = MySharePreferences.getInt(MySharePreferences.FINISH_NOTCHRADIUSTOP,context);
            notchRadiusBottom = MySharePreferences.getInt(MySharePreferences.FINISH_NOTCHRADIUSBOTTOM,context);
            notchBottom = MySharePreferences.getInt(MySharePreferences.FINISH_NOTCHBOTTOM,context);
            notchBottomHeight = MySharePreferences.getInt(MySharePreferences.FINISH_NOTCHHEIGHT,context);
        }
        animate.changeNotch(isNotch,notchTop,notchBottom,notchBottomHeight,notchRadiustop,notchRadiusBottom);
    }

    /**
     * Picks the background source by stored type. Type 1 uses the system wallpaper, and type 2
     * uses an image file at the stored path, falling back to a solid color if the file is absent.
     * Any other type draws a solid color.
     */
    public void lisenerChangeBackground(String action) {
        int typeBackground;
        String colorBackground;
        String linkBackground;
        if (action.equals(Contants.Action_DemoLiveWallpaper)){
            typeBackground = MySharePreferences.getInt(MySharePreferences.BACKGROUND, context);
            colorBackground = MySharePreferences.getString(MySharePreferences.BACKGROUNDCOLOR, context);
            linkBackground = MySharePreferences.getString(MySharePreferences.BACKGROUNDLINK, context);
        }else {
            typeBackground = MySharePreferences.getInt(MySharePreferences.FINISH_BACKGROUND, context);
            colorBackground = MySharePreferences.getString(MySharePreferences.FINISH_BACKGROUNDCOLOR, context);
            linkBackground = MySharePreferences.getString(MySharePreferences.FINISH_BACKGROUNDLINK, context);
        }
        switch (typeBackground) {
            case 1:
                // The wallpaper drawable is turned into a bitmap and then scaled to width×height
                // with filtering off. Any aspect difference is stretched, not cropped.
                Drawable wallpaperDrawable = WallpaperManager.getInstance(context).getDrawable();
                Bitmap bitmap = drawableToBitmap(wallpaperDrawable);
                animate.setBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false));
                break;
            case 2:
                // When no path is stored, animate gets no new bitmap in this branch and keeps
                // whatever it held before.
                if (linkBackground != null) {
                    File imgFile = new File(linkBackground);
                    if (imgFile.exists()) {
                        // The load runs asynchronously, with override asking Glide to size the
                        // result for width×height. The bitmap reaches animate only in
                        // onResourceReady, so this method returns before the background changes.
                        Glide.with(context).asBitmap().load(linkBackground).override(width, height).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                animate.setBitmap(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    } else {
                        // The file path no longer exists, so the stored color is used instead, or
                        // #202020 when none is stored, as in the default case.
                        Bitmap bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(bitmap1);
                        if (colorBackground == null) {
                            canvas1.drawColor(Color.parseColor("#202020"));
                        } else {
                            canvas1.drawColor(Color.parseColor(colorBackground));
                        }
                        animate.setBitmap(bitmap1);
                    }
                }
                break;
            // Covers type 0, an unset type, and any value other than 1 or 2, always producing a
            // solid-color bitmap.
            default:
                Bitmap bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(bitmap3);
                if (colorBackground == null) {
                    canvas3.drawColor(Color.parseColor("#202020"));
                } else {
                    canvas3.drawColor(Color.parseColor(colorBackground));
                }
                animate.setBitmap(bitmap3);
                break;
        }
    }

    /**
     * Maps the stored shape name to a bitmap. Five fixed names use drawable resources, and a null
     * name returns without changing anything.
     */
    public void lisenerChangeType(String action){
        String typeShape = null;
        if (action.equals(Contants.Action_DemoLiveWallpaper)){
            typeShape = MySharePreferences.getString(MySharePreferences.SHAPE,context);
        }else {
            typeShape = MySharePreferences.getString(MySharePreferences.FINISH_SHAPE, context);
        }
        if (typeShape == null){
            return;
        }
        if (typeShape.equals("line")) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme0);
            animate.changeShape(typeShape, bitmap);
        } else if (typeShape.equals("heart")){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme2);
            animate.changeShape(typeShape, bitmap);
        } else if (typeShape.equals("dot")){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme3);
            animate.changeShape(typeShape, bitmap);
        } else if (typeShape.equals("flower")){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme4);
            animate.changeShape(typeShape, bitmap);
        } else if (typeShape.equals("square")){
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.theme5);
            animate.changeShape(typeShape, bitmap);
        }
        else {
            // The anonymous target can only capture an effectively final local, and typeShape is
            // reassigned above, so a separate copy is needed.
            String finalTypeShape = typeShape;
            // A name shorter than five characters, a non-numeric suffix or an index outside
            // listEmoji throws here. The catch then leaves the shape as it was.
            try {
                Glide.with(context).asBitmap().load(listEmoji.get(Integer.parseInt(typeShape.substring(5)))).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        animate.changeShape(finalTypeShape,resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }catch (Exception e){
            }
        }
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable that has one, without making a
     * copy. Otherwise it renders the drawable into a new ARGB_8888 bitmap at its intrinsic size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // Drawables with no intrinsic size, such as a ColorDrawable reporting -1, get a 1×1 bitmap
        // filled with their output.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // A Drawable's bounds start empty, so without setBounds it would draw nothing onto the
        // canvas.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Reads the hole settings. The shape name defaults to "No" when unset, and the five ints are
     * passed on as stored.
     */
    public void lisenerChangeHole(String action) {
        String holeSharp;
        int holeX, holeY;
        int holeR, holeRY, holeCorner;
        if (action.equals(Contants.Action_DemoLiveWallpaper)) {
            holeSharp = MySharePreferences.getString(MySharePreferences.HOLESHARP, context);
            holeSharp = holeSharp == null ? "No" : holeSharp;
            holeX = MySharePreferences.getInt(MySharePreferences.HOLEX, context);
            holeY = MySharePreferences.getInt(MySharePreferences.HOLEY, context);
            holeR = MySharePreferences.getInt(MySharePreferences.HOLERADIUS, context);
            holeRY = MySharePreferences.getInt(MySharePreferences.HOLERADIUSY, context);
            holeCorner = MySharePreferences.getInt(MySharePreferences.HOLECORNER, context);
        } else {
            holeSharp = MySharePreferences.getString(MySharePreferences.FINISH_HOLESHARP, context);
            holeSharp = holeSharp == null ? "No" : holeSharp;
            holeX = MySharePreferences.getInt(MySharePreferences.FINISH_HOLEX, context);
            holeY = MySharePreferences.getInt(MySharePreferences.FINISH_HOLEY, context);
            holeR = MySharePreferences.getInt(MySharePreferences.FINISH_HOLERADIUS, context);
            holeRY = MySharePreferences.getInt(MySharePreferences.FINISH_HOLERADIUSY, context);
            holeCorner = MySharePreferences.getInt(MySharePreferences.FINISH_HOLECORNER, context);
        }
        animate.changeHole(holeSharp,holeX,holeY,holeR,holeRY,holeCorner);

    }

    /**
     * Works the same way as lisenerChangeHole, with "No" as the default shape name and four size
     * and radius ints passed through unchanged.
     */
    public void lisenerChangeInfility(String action) {
        String infilitySharp;
        int infilityWidth, infilityHeight;
        int infilityRadius, infilityRadiusBottom;
        if (action.equals(Contants.Action_DemoLiveWallpaper)) {
            infilitySharp = MySharePreferences.getString(MySharePreferences.INFILITYSHARP, context);
            infilitySharp = infilitySharp == null ? "No" : infilitySharp;
            infilityWidth = MySharePreferences.getInt(MySharePreferences.INFILITYWIDTH, context);
            infilityHeight = MySharePreferences.getInt(MySharePreferences.INFILITYHEIGHT, context);
            infilityRadius = MySharePreferences.getInt(MySharePreferences.INFILITYRADIUS, context);
            infilityRadiusBottom = MySharePreferences.getInt(MySharePreferences.INFILITYRADIUSB, context);
        } else {
            infilitySharp = MySharePreferences.getString(MySharePreferences.FINISH_INFILITYSHARP, context);
            infilitySharp = infilitySharp == null ? "No" : infilitySharp;
            infilityWidth = MySharePreferences.getInt(MySharePreferences.FINISH_INFILITYWIDTH, context);
            infilityHeight = MySharePreferences.getInt(MySharePreferences.FINISH_INFILITYHEIGHT, context);
            infilityRadius = MySharePreferences.getInt(MySharePreferences.FINISH_INFILITYRADIUS, context);
            infilityRadiusBottom = MySharePreferences.getInt(MySharePreferences.FINISH_INFILITYRADIUSB, context);
        }
        animate.changeInfility(infilitySharp,infilityWidth,infilityHeight,infilityRadius,infilityRadiusBottom);
    }
}
