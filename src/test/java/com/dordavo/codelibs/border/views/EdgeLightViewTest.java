/*
 * Builds an EdgeLightView outside any layout and loads it from the plain preference keys with the
 * demo action. It then lays the view out at exactly 300×400 and draws it into a bitmap whose
 * pixels are checked. theme seeds six red colours, size 10 and top radius 40 before each test.
 * Each test sets its further keys before calling view().
 */
package com.dordavo.codelibs.border.views;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dordavo.codelibs.border.AppStart;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The preview's drawing job: the plain keys read by LisenerChangeWallpaper into the view's
 * EdgeLightAnimate, drawn on a native canvas.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EdgeLightViewTest {
    /**
     * This is the centre colour expected even though no background key is set.
     */
    private static final int BACKGROUND = Color.parseColor("#202020");
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The demo action is passed to every loader in view().
     */
    private final String demo = Contants.Action_DemoLiveWallpaper;

    @Before
    public void theme() {
        for (String key : new String[]{MySharePreferences.COLOR1, MySharePreferences.COLOR2, MySharePreferences.COLOR3,
                MySharePreferences.COLOR4, MySharePreferences.COLOR5, MySharePreferences.COLOR6}) {
            MySharePreferences.setString(context, key, "#FF0000");
        }
        MySharePreferences.setInt(MySharePreferences.SIZE, 10, context);
        MySharePreferences.setInt(MySharePreferences.RADIUSTOP, 40, context);
    }

    private EdgeLightView view() {
        // Every loader is called once. The view is returned unmeasured, so that draw can give it
        // its size.
        EdgeLightView view = new EdgeLightView(context);
        view.changeColor(demo);
        view.changeSize(demo);
        view.changeNotch(demo);
        view.changeHole(demo);
        view.changeInfility(demo);
        view.setBitmap();
        view.setShape(demo);
        return view;
    }

    private Bitmap draw(EdgeLightView view) {
        // Exact specs of 300 by 400 fix the coordinates that the tests sample.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 400);
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsTheBorderRoundTheCornersNotchAndHole() {
        MySharePreferences.putBoolean(MySharePreferences.CHECKNOTCH, true, context);
        // The notch is 100 wide at the top, 80 at the bottom and 30 deep. The hole is a circle of
        // radius 15 centred at (60, 100).
        MySharePreferences.setInt(MySharePreferences.NOTCHTOP, 100, context);
        MySharePreferences.setInt(MySharePreferences.NOTCHBOTTOM, 80, context);
        MySharePreferences.setInt(MySharePreferences.NOTCHHEIGHT, 30, context);
        MySharePreferences.setString(context, MySharePreferences.HOLESHARP, "circle");
        MySharePreferences.setInt(MySharePreferences.HOLEX, 60, context);
        MySharePreferences.setInt(MySharePreferences.HOLEY, 100, context);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUS, 15, context);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUSY, 15, context);
        MySharePreferences.setInt(MySharePreferences.HOLECORNER, 15, context);

        Bitmap frame = draw(view());

        assertEquals(BACKGROUND, frame.getPixel(150, 200));
        assertEquals(Color.RED, frame.getPixel(4, 200));
        assertEquals(Color.RED, frame.getPixel(60, 4));
        // Rounded at the top (radius 40), square at the bottom (radius 0).
        assertEquals(Color.BLACK, frame.getPixel(3, 3));
        assertEquals(Color.RED, frame.getPixel(3, 396));
        // The notch is cut out and the border runs under its foot, 30 px down.
        assertEquals(Color.BLACK, frame.getPixel(150, 10));
        assertEquals(Color.RED, frame.getPixel(150, 35));
        assertEquals(BACKGROUND, frame.getPixel(150, 45));
        // The hole is cut out with the border round it.
        assertEquals(Color.BLACK, frame.getPixel(60, 100));
        assertEquals(Color.RED, frame.getPixel(60, 80));
        assertEquals(BACKGROUND, frame.getPixel(60, 70));
    }

    @Test
    public void emojiShapeRepeatsItsAssetImageAlongTheBorder() throws Exception {
        MySharePreferences.setString(context, MySharePreferences.SHAPE, "emoji1");
        EdgeLightView view = view();
        // Glide loads the asset in the background and hands it over on the main looper.
        AppStart.waitFor(() -> {
            Bitmap frame = draw(view);
            int red = 0, background = 0;
            for (int y = 100; y < 300; y++) {
                red += frame.getPixel(5, y) == Color.RED ? 1 : 0;
                background += frame.getPixel(5, y) == BACKGROUND ? 1 : 0;
            }
            return red > 20 && background > 20;
        });
    }
}
