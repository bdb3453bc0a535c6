/*
 * Runs the live wallpaper engine with its surface holder shadowed to draw into a 300×400 bitmap
 * and count posted frames. Pixels and frame counts are then read after the main looper is idled
 * for given times. applyTheme seeds every FINISH_ key before each test. startEngine resets the
 * shared static bitmap and counter, so it must come before any run call. The tests cover drawing a
 * theme tapped in the grid, the frame cadence, and the stop and restart broadcast.
 */
package com.dordavo.codelibs.border.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.dordavo.codelibs.border.AppStart;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

/**
 * The live wallpaper job: the engine from onCreateEngine draws the applied theme (the FINISH_ keys)
 * on its looper, and Action_SetLiveWallpaper stops or restarts it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MyWallpaperServiceTest.ShadowEngineSurface.class)
public class MyWallpaperServiceTest {
    /**
     * The order of this array matches index i in applyTheme, which alternates the colours by it.
     */
    private static final String[] COLOR_KEYS = {MySharePreferences.FINISH_COLOR1, MySharePreferences.FINISH_COLOR2,
            MySharePreferences.FINISH_COLOR3, MySharePreferences.FINISH_COLOR4, MySharePreferences.FINISH_COLOR5,
            MySharePreferences.FINISH_COLOR6};
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The host's part: Robolectric gives the engine no window, so its surface holder locks a canvas
     * on this bitmap and counts the frames posted.
     */
    @Implements(className = "com.android.internal.view.BaseSurfaceHolder")
    public static class ShadowEngineSurface {
        /**
         * These are static because Robolectric creates the shadow instances itself, and the tests
         * read them through the class.
         */
        static Bitmap screen;
        static int frames;

        @Implementation
        protected Canvas lockCanvas() {
            // Every lock draws into the same bitmap, so a test sees the last frame posted.
            return new Canvas(screen);
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
            frames++;
        }
    }

    @Before
    public void applyTheme() {
        for (int i = 0; i < 6; i++) {
            // An even index gives red and an odd one blue, so COLOR1, COLOR3 and COLOR5 are red
            // and COLOR2, COLOR4 and COLOR6 are blue.
            MySharePreferences.setString(context, COLOR_KEYS[i], i % 2 == 0 ? "#FF0000" : "#0000FF");
        }
        MySharePreferences.setInt(MySharePreferences.FINISH_SPEED, 10, context);
        MySharePreferences.setInt(MySharePreferences.FINISH_SIZE, 10, context);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSTOP, 40, context);
        MySharePreferences.setString(context, MySharePreferences.FINISH_SHAPE, "line");
        MySharePreferences.setString(context, MySharePreferences.FINISH_BACKGROUNDCOLOR, "#202020");
        MySharePreferences.putBoolean(MySharePreferences.FINISH_CHECKNOTCH, true, context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHTOP, 100, context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHBOTTOM, 80, context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHHEIGHT, 30, context);
        // The preview's size, which MainActivity stores for the background bitmap.
        MySharePreferences.setInt(MySharePreferences.WIDTH, 300, context);
        MySharePreferences.setInt(MySharePreferences.HEIGHT, 400, context);
    }

    private static void startEngine() {
        // The bitmap has the same size as the one passed to onSurfaceChanged, so pixel coordinates
        // line up with the engine's drawing.
        ShadowEngineSurface.screen = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        ShadowEngineSurface.frames = 0;
        // No frame is drawn here. Frames appear only when run lets the main looper execute.
        WallpaperService.Engine engine = Robolectric.setupService(MyWallpaperService.class).onCreateEngine();
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 300, 400);
    }

    private static void run(int millis) {
        // Moves the paused main looper's clock forward and runs every task that is due. run(0)
        // runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void engineDrawsTheThemeTappedInTheList() throws Exception {
        Activity main = AppStart.launch();
        // Color sample 0: a line in six colours on black, 50 px corners, no notch.
        AppStart.themeList(main).findViewHolderForAdapterPosition(0).itemView.performClick();
        startEngine();
        run(0);
        int border = ShadowEngineSurface.screen.getPixel(4, 200);
        assertNotEquals(Color.BLACK, border);
        // The corner is black because it is rounded, and so is the centre. The sample's background
        // is black here, not #202020.
        assertEquals(Color.BLACK, ShadowEngineSurface.screen.getPixel(3, 3));
        assertEquals(Color.BLACK, ShadowEngineSurface.screen.getPixel(150, 200));
    }

    @Test
    public void engineDrawsTheAppliedThemeEveryThirtyMilliseconds() {
        startEngine();
        run(0);
        // Exactly one frame is posted after the first run(0).
        assertEquals(1, ShadowEngineSurface.frames);
        Bitmap screen = ShadowEngineSurface.screen;
        int border = screen.getPixel(4, 200);
        // A mix of the theme's red and blue.
        assertEquals(0, Color.green(border));
        // A pixel between red and blue has red + blue near 255, for example 128 + 127. A slack of
        // 2 allows for rounding.
        assertTrue(Math.abs(Color.red(border) + Color.blue(border) - 255) <= 2);
        assertEquals(Color.parseColor("#202020"), screen.getPixel(150, 200));
        assertEquals(Color.BLACK, screen.getPixel(3, 3));
        // At (150, 10), inside the notch, the pixel stays black. At (150, 35), below the notch's
        // 30 px foot, it carries the border.
        assertEquals(Color.BLACK, screen.getPixel(150, 10));
        assertEquals(0, Color.green(screen.getPixel(150, 35)));

        run(30);
        // A second frame arrives after 30 ms, and the border pixel has moved on since the first.
        assertEquals(2, ShadowEngineSurface.frames);
        assertNotEquals(border, screen.getPixel(4, 200));
    }

    @Test
    public void stopEndsTheLoopAndAnyOtherValueRestartsItWithTheKeysReloaded() {
        startEngine();
        run(0);
        // Only this app's broadcasts reach the receiver.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().get(0).flags);
        // With "stop", no frame is posted during the next 300 ms.
        context.sendBroadcast(new Intent(Contants.Action_SetLiveWallpaper).putExtra(Contants.Action_StopLiveWallpaper, "stop"));
        run(0);
        int frames = ShadowEngineSurface.frames;
        run(300);
        assertEquals(frames, ShadowEngineSurface.frames);

        for (String key : COLOR_KEYS) {
            MySharePreferences.setString(context, key, "#00FF00");
        }
        // "run" draws a frame within 1 ms using the green keys written just before it. Two more
        // frames follow at 30 and 60 ms.
        context.sendBroadcast(new Intent(Contants.Action_SetLiveWallpaper).putExtra(Contants.Action_StopLiveWallpaper, "run"));
        run(1);
        assertEquals(frames + 1, ShadowEngineSurface.frames);
        assertEquals(Color.GREEN, ShadowEngineSurface.screen.getPixel(4, 200));
        run(60);
        assertEquals(frames + 3, ShadowEngineSurface.frames);

        // Without the extra, the loop goes on.
        context.sendBroadcast(new Intent(Contants.Action_SetLiveWallpaper));
        run(1);
        assertEquals(frames + 4, ShadowEngineSurface.frames);
    }
}
