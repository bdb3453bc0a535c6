/*
 * Tests the overlay switch and MyWallpaperWindowMService together. Each test fakes the overlay
 * permission, launches the app, and runs the service by hand from the intent the app sent. It then
 * checks the added window's parameters and pixels, or the receiver and stop state. reportRunning
 * makes the app see the service as running, which its stop path and its start-up check rely on.
 */
package com.dordavo.codelibs.border;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.dordavo.codelibs.border.fragments.ThemeFragment;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.views.EdgeLightView;
import com.dordavo.codelibs.border.windowmanager.MyWallpaperWindowMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Arrays;
import java.util.Collections;

/**
 * The overlay switch of MainActivity and the overlay service it starts. Robolectric runs no
 * started service by itself: each test runs it from the intent the app sent, and makes the
 * activity manager report it running while the app's code asks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverlayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void overlaySwitchWithoutThePermissionOpensItsSettingsScreen() throws Exception {
        // Without the permission, clicking the switch must open the system screen for it instead
        // of starting the service.
        ShadowSettings.setCanDrawOverlays(false);
        MainActivity activity = (MainActivity) AppStart.launch();
        ((CompoundButton) activity.findViewById(R.id.swEnableOverlayApp)).performClick();

        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The screen is aimed at this app through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void overlaySwitchShowsTheEdgeLightOverOtherAppsInsteadOfTheWallpaperAndOffRemovesIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = (MainActivity) AppStart.launch();
        CompoundButton wallpaper = activity.findViewById(R.id.swEnableWallpaper);
        CompoundButton overlay = activity.findViewById(R.id.swEnableOverlayApp);
        // The wallpaper switch is turned on first, so the test can check that turning the overlay
        // on turns it off.
        wallpaper.setChecked(true);
        overlay.performClick();

        assertFalse(wallpaper.isChecked());
        assertTrue(MySharePreferences.getBooleanValue(MySharePreferences.ControlWindowManager, app));
        // Builds and starts the service from the exact intent MainActivity sent, so the width and
        // height extras under test are the app's own.
        ServiceController<MyWallpaperWindowMService> service = run(shadowOf(app).getNextStartedService());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) overlayWindow().getLayoutParams();
        assertTrue(activity.elvColorLight.getWidth() > 0);
        // The window takes the preview's laid-out size, passed along as the width and height
        // extras.
        assertEquals(activity.elvColorLight.getWidth(), params.width);
        assertEquals(activity.elvColorLight.getHeight(), params.height);
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        int flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // Only these two bits are compared, so any other flags the window carries do not affect
        // the test.
        assertEquals(flags, params.flags & flags);
        assertEquals(PixelFormat.TRANSLUCENT, params.format);
        assertTrue(params.alpha <= 0.8f);

        // Without this, the app's running check would find no service, and clicking the switch
        // again would not stop it.
        reportRunning();
        overlay.performClick();
        assertEquals(MyWallpaperWindowMService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Robolectric does not destroy a stopped service by itself; destroy runs onDestroy, which
        // removes the window.
        service.destroy();
        assertNull(overlayWindow());
        assertFalse(MySharePreferences.getBooleanValue(MySharePreferences.ControlWindowManager, app));
    }

    @Test
    public void stopActionRemovesTheWindowAndItsReceiver() {
        // The start intent has no size extras, so both dimensions read 0 and the window falls back
        // to MATCH_PARENT.
        Intent start = new Intent(app, MyWallpaperWindowMService.class).setAction("test.action.start");
        ServiceController<MyWallpaperWindowMService> service = run(start);
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, overlayWindow().getLayoutParams().width);
        // Index 0 is the only receiver registered at this point, the one the service added with
        // the not-exported flag.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, shadowOf(app).getRegisteredReceivers().get(0).flags);

        // A second start command with startId 2 carries the stop action to the same service
        // instance.
        service.withIntent(new Intent(app, MyWallpaperWindowMService.class).setAction("test.action.stop")).startCommand(0, 2);
        assertNull(overlayWindow());
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void anOverlayAlreadyRunningWhenTheAppStartsIsShownOnAndLeftRunning() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        // The service is reported running before launch, so the app should show the switch on and
        // neither stop the service nor start another.
        reportRunning();
        MainActivity activity = (MainActivity) AppStart.launch();

        assertTrue(((CompoundButton) activity.findViewById(R.id.swEnableOverlayApp)).isChecked());
        assertNull(shadowOf(app).getNextStoppedService());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void overlayDrawsTheAppliedThemeOverTheAppsAndRedrawsInOneAppliedLater() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = (MainActivity) AppStart.launch();
        ThemeFragment list = (ThemeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameTheme);
        // Theme 0 is applied with every colour set to red and the line shape.
        list.useTheme(oneColour(list, 0, Color.RED), 0);
        activity.findViewById(R.id.swEnableOverlayApp).performClick();
        run(shadowOf(app).getNextStartedService());
        Bitmap shown = drawOverlay();
        // At x 2 the left edge of the 400 by 600 frame is drawn in the theme's colour, while the
        // middle at x 200 stays transparent.
        assertEquals(Color.RED, shown.getPixel(2, 300));
        assertEquals(Color.TRANSPARENT, shown.getPixel(200, 300));

        reportRunning();
        // Applying theme 1 in blue while the service is reported running should reach the live
        // overlay; idling the looper delivers the broadcast before the frame is drawn again.
        list.useTheme(oneColour(list, 1, Color.BLUE), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, drawOverlay().getPixel(2, 300));
    }

    private ServiceController<MyWallpaperWindowMService> run(Intent started) {
        // Runs create and then one start command with flags 0 and startId 1, as the system would
        // for a first start.
        return Robolectric.buildService(MyWallpaperWindowMService.class, started).create().startCommand(0, 1);
    }

    private void reportRunning() {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, MyWallpaperWindowMService.class);
        // setServices replaces the whole running list with this single entry.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(info));
    }

    private View overlayWindow() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Returns null when no EdgeLightView is among the added windows, which is how the tests
        // check that it was removed.
        return windows.getViews().stream().filter(v -> v instanceof EdgeLightView).findFirst().orElse(null);
    }

    /**
     * The list's theme at that place, made a line in one colour.
     */
    private static Theme oneColour(ThemeFragment list, int position, int colour) {
        Theme theme = (Theme) list.themeArrayList.get(position);
        // Seven entries all set to the same colour, so the line is one colour whichever entries
        // the view uses.
        int[] colours = new int[7];
        Arrays.fill(colours, colour);
        theme.setColor(colours);
        theme.setShape("line");
        return theme;
    }

    /**
     * The overlay as EdgeLightAnimate draws it, 400 by 600.
     */
    private Bitmap drawOverlay() {
        View view = overlayWindow();
        // A fixed, exact measure and layout makes the checked pixel positions independent of the
        // size the window was given when it was added.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 600);
        Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
