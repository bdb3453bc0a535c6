/*
 * Runs a live wallpaper whose engine draws an EdgeLightAnimate onto the wallpaper surface from a
 * Handler loop that reposts itself every 30 ms. The engine constructor starts the loop, registers
 * a receiver for Contants.Action_SetLiveWallpaper and builds a LisenerChangeWallpaper from the
 * width and height stored in MySharePreferences. The receiver either stops the loop or restarts it
 * with checkCavas set, and the next frame then calls every lisenerChange method before drawing.
 * The loop, draw and the receiver share the flags checkRun and checkCavas.
 */
package com.dordavo.codelibs.border.livewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.widget.Toast;

import com.dordavo.codelibs.border.edgelight.EdgeLightAnimate;
import com.dordavo.codelibs.border.lisener.LisenerChangeWallpaper;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;

/**
 * Live wallpaper service that draws the edge lighting animation.
 */
public class MyWallpaperService extends WallpaperService {

    /**
     * @return MyWallpaperEngine.
     */
    @Override
    public Engine onCreateEngine() {
        // Each call returns a new engine, so each engine has its own handler, receiver, animation
        // and flags.
        return new MyWallpaperEngine();

    }

    /**
     * Engine that redraws the edge lighting every 30 ms while running.
     */
    private class MyWallpaperEngine extends Engine {
        private int height = 0;
        private int width = 0;
        /**
         * While true, the next draw call reapplies all settings before drawing; it starts true, so
         * the first frame does this too.
         */
        public boolean checkCavas = true;

        private EdgeLightAnimate animate;
        /**
         * drawRunner reads this to decide whether to draw and reschedule; once it is false, the
         * loop ends.
         */
        public boolean checkRun = true;

        public MyWallpaperEngine() {
            super();
            // handler and drawRunner are field initializers, which Java runs before this
            // constructor body, so they already exist here. Removing first keeps at most one run
            // queued.
            handler.removeCallbacks(drawRunner);
            handler.post(drawRunner);
            liveWallpaperBroadcast = new LisenerSetLiveWallpaper();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This overload with flags is used from O onward; the not-exported flag keeps
                // broadcasts with this action from other apps away from the receiver.
                registerReceiver(liveWallpaperBroadcast, new IntentFilter(Contants.Action_SetLiveWallpaper), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(liveWallpaperBroadcast, new IntentFilter(Contants.Action_SetLiveWallpaper));
            }
            animate = new EdgeLightAnimate(getApplicationContext());
            getResources().getDimensionPixelSize(getResources()
                    .getIdentifier("navigation_bar_height", "dimen", "android"));
            // These fields hold the stored preference size, not the surface size later passed to
            // onSurfaceChanged.
            width = MySharePreferences.getInt(MySharePreferences.WIDTH, getBaseContext());
            height = MySharePreferences.getInt(MySharePreferences.HEIGHT, getBaseContext());
            changeWallpaper = new LisenerChangeWallpaper(animate, getApplicationContext(), width, height);
        }

        /**
         * Restarts the draw loop.
         *
         * @param visible whether the wallpaper is visible.
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            // The loop is restarted whether visible is true or false; removing first keeps two
            // runs from being queued at once.
            handler.removeCallbacks(drawRunner);
            handler.post(drawRunner);
        }

        public final Handler handler = new Handler();
        public final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                // A false checkRun skips both drawing and reposting. At one post every 30 ms the
                // loop draws at most about 33 frames per second.
                if (checkRun) {
                    draw();
                    handler.removeCallbacks(drawRunner);
                    handler.postDelayed(drawRunner, 30);
                }
            }
        };

        /**
         * Stops the draw loop.
         *
         * @param surfaceHolder destroyed surface.
         */
        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            // Only the queued run is dropped; checkRun stays true, so a later post from
            // onVisibilityChanged or the receiver starts the loop again.
            handler.removeCallbacks(drawRunner);
        }

        private LisenerChangeWallpaper changeWallpaper;


        /**
         * Passes the new surface size to the animation.
         *
         * @param holder surface holder.
         * @param format view format.
         * @param width  width view.
         * @param height height view.
         */
        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The animation gets the real surface size here. The width and height parameters
            // shadow the fields of the same names, which stay unchanged.
            if (animate != null) {
                animate.onLayout(width, height);
            }
            super.onSurfaceChanged(holder, format, width, height);

        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
        }


        /**
         * Draws one frame; on the first frame after a restart, reloads all settings.
         */
        public void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = null;
            try {
                // lockCanvas returns null when the surface can't be drawn; the early return then
                // skips unlockCanvasAndPost, which must only follow a successful lock.
                canvas = holder.lockCanvas();
                if (canvas == null) {
                    return;
                }
                if (animate != null) {
                    if (checkCavas) {
                        changeWallpaper.lisenerChangeType(Contants.Action_FinishLiveWallpaper);
                        changeWallpaper.lisenerChangeBackground(Contants.Action_FinishLiveWallpaper);
                        changeWallpaper.lisenerChangeHole(Contants.Action_FinishLiveWallpaper);
                        changeWallpaper.lisenerChangeInfility(Contants.Action_FinishLiveWallpaper);
                        changeWallpaper.lisenerChangeNotch(Contants.Action_FinishLiveWallpaper);
                        changeWallpaper.lisenerChangeBorder(Contants.Action_FinishLiveWallpaper);
                        changeWallpaper.lisenerChangeColor(Contants.Action_FinishLiveWallpaper);
                        // Clearing the flag makes the seven reload calls run once per restart
                        // instead of on every frame.
                        checkCavas = false;
                    }
                    animate.onDraw(canvas);
                }
                holder.unlockCanvasAndPost(canvas);
            } catch (Throwable th) {
                // A failure while drawing still releases a locked canvas. A failure before locking
                // is dropped silently, and if the release itself fails a toast is shown.
                if (canvas != null) {
                    try {
                        holder.unlockCanvasAndPost(canvas);
                    } catch (Exception e) {

                        Toast msg = Toast.makeText(MyWallpaperService.this.getApplicationContext(), "installation failed", Toast.LENGTH_LONG);
                        msg.setGravity(Gravity.CENTER, 0, 0);
                        msg.show();

                    }
                }
            }
        }

        private LisenerSetLiveWallpaper liveWallpaperBroadcast;

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Pairs with the registration in the constructor.
            unregisterReceiver(liveWallpaperBroadcast);
        }

        /**
         * Stops or restarts the draw loop on Action_SetLiveWallpaper broadcasts.
         */
        public class LisenerSetLiveWallpaper extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Contants.Action_SetLiveWallpaper)) {
                    // Only the exact extra "stop" stops the loop. It drops the queued run and
                    // clears checkRun, so a run already under way won't post again.
                    if ("stop".equals(intent.getStringExtra(Contants.Action_StopLiveWallpaper))) {
                        handler.removeCallbacks(drawRunner);
                        checkRun = false;
                    } else {
                        // Any extra value other than "stop", or none, restarts the loop. Setting
                        // checkCavas makes the first new frame reload every setting.
                        checkCavas = true;
                        handler.removeCallbacks(drawRunner);
                        handler.postDelayed(drawRunner, 1);
                        checkRun = true;
                    }
                }
            }
        }
    }
}
