package com.dordavo.codelibs.border.windowmanager;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.views.EdgeLightView;

/**
 * Shows the edge light over other apps: "test.action.start" adds a window of the "width" and
 * "height" extras holding an EdgeLightView drawn from the plain keys; Action_ChangeWindownManager
 * reloads those keys; "test.action.stop" or stopService removes the window.
 */
public class MyWallpaperWindowMService extends Service {
    private WindowManager windowManager;
    private EdgeLightView edgeLightView;
    private LisenerChangeWindowManager changeWindowManager;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if ("test.action.start".equals(action)) {
            // A second start replaces the window, so the new size takes effect.
            removeWindow();
            addWindow(intent.getIntExtra("width", 0), intent.getIntExtra("height", 0));
        } else if ("test.action.stop".equals(action)) {
            removeWindow();
            stopSelf();
        }
        // If the system kills the process, it restarts the service with the last start intent.
        return START_REDELIVER_INTENT;
    }

    /**
     * MainActivity sends the preview's laid-out size, which is 0 before its first layout; the
     * window then takes the whole screen.
     */
    private void addWindow(int width, int height) {
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Touches and keys go on to the apps below, and the inside of the border shows them.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT, type,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // From Android 12 on, touches pass through another app's overlay only while its opacity
        // is at most 0.8.
        params.alpha = 0.8f;
        edgeLightView = new EdgeLightView(this);
        loadTheme();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(edgeLightView, params);
        changeWindowManager = new LisenerChangeWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // As in MyWallpaperService: the flag is required from Android 14 on.
            registerReceiver(changeWindowManager, new IntentFilter(Contants.Action_ChangeWindownManager), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(changeWindowManager, new IntentFilter(Contants.Action_ChangeWindownManager));
        }
    }

    /**
     * Reads the plain keys into the view; the view draws them on its next frame. The theme's
     * background (setBitmap) is left out: over other apps it would hide them.
     */
    private void loadTheme() {
        edgeLightView.setShape(Contants.Action_DemoLiveWallpaper);
        edgeLightView.changeHole(Contants.Action_DemoLiveWallpaper);
        edgeLightView.changeInfility(Contants.Action_DemoLiveWallpaper);
        edgeLightView.changeNotch(Contants.Action_DemoLiveWallpaper);
        // Reads the speed, the size and both corner radii together, as changeSize and
        // changeRadius would.
        edgeLightView.changeSpeed(Contants.Action_DemoLiveWallpaper);
        edgeLightView.changeColor(Contants.Action_DemoLiveWallpaper);
        edgeLightView.invalidate();
    }

    private void removeWindow() {
        if (edgeLightView != null) {
            unregisterReceiver(changeWindowManager);
            windowManager.removeView(edgeLightView);
            edgeLightView = null;
        }
    }

    @Override
    public void onDestroy() {
        removeWindow();
        super.onDestroy();
    }

    /**
     * Redraws the overlay in the theme that the plain keys now hold, on each
     * Action_ChangeWindownManager ("ControlWindow" is "All" from every sender).
     */
    public class LisenerChangeWindowManager extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadTheme();
        }
    }
}
