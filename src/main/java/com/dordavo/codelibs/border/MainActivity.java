/*
 * Runs the home screen, where two switches choose how the edge-light border is shown: as this
 * app's live wallpaper or as an overlay drawn by MyWallpaperWindowMService. Switching one of them
 * on turns the other off. Turning the wallpaper on copies the edited settings in
 * MySharePreferences into their FINISH_ keys, then may open the system live-wallpaper preview.
 * Turning the overlay on goes through the overlay-permission check before the service starts. Each
 * onResume sets both switches to match the real wallpaper and service state, which fires their
 * listeners, and stores the measured size of elvColorLight. Broadcasts on
 * Contants.Action_SetLiveWallpaper carry a "stop" or "run" extra as this screen is shown or left.
 */
package com.dordavo.codelibs.border;

import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dordavo.codelibs.border.activities.Custom_ThemecreateActivity;
import com.dordavo.codelibs.border.activities.ThemeActivity;
import com.dordavo.codelibs.border.ads.Admob;
import com.jallaren.hd4kwall.ads.BannerExpand;
import com.dordavo.codelibs.border.ads.CallBack;
import com.dordavo.codelibs.border.ads.Constant;
import com.dordavo.codelibs.border.fragments.ThemeFragment;
import com.dordavo.codelibs.border.livewallpaper.MyWallpaperService;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.views.EdgeLightView;
import com.dordavo.codelibs.border.windowmanager.MyWallpaperWindowMService;

public class MainActivity extends AppCompatActivity {
    LinearLayout li_create_theme, lnTheme;

    /**
     * True when turning the wallpaper switch on should open the live-wallpaper preview. onResume
     * sets it false when this app's wallpaper is already active, so checking the switch there only
     * recopies settings. Turning the switch off sets it back to true.
     */
    public boolean checkSwichWallpaper;
    SwitchCompat swEnableWallpaper, swEnableOverlayApp;
    Toolbar animtoolbar;
    /**
     * Its measured width and height are passed to the overlay service and saved as WIDTH and
     * HEIGHT, so they only hold real values after layout.
     */
    public EdgeLightView elvColorLight;
    private boolean checkExit = false;

    SharedPreferences spref;
    BannerExpand bannerExpand;
    public ThemeFragment themeFragment;
    /**
     * Picks the transition direction in chooseFragment. It starts as "start" and becomes "theme"
     * once init has shown the first ThemeFragment.
     */
    public String checkFragment = "start";
    /**
     * Request code for the overlay-permission settings screen that checkPermission opens.
     */
    private static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    /**
     * Screen width in pixels, filled by init and 0 until then. The create-theme click sizes its
     * preview from it.
     */
    public int width = 0;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network it returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Builds and loads the expandable banner and preloads an interstitial. It runs first in
     * onCreate, so bannerExpand is set before onDestroy uses it.
     */
    private void ads() {
        Log.d("CDEEEEEEEEEEEEEE", "ads: " + Constant.bannerAdID);
        Log.d("CDEEEEEEEEEEEEEE", "ads: " + Constant.bannerAdIDCol);
        Log.d("CDEEEEEEEEEEEEEE", "ads: " + Constant.interstitialAdID);
        Log.d("CDEEEEEEEEEEEEEE", "ads: " + Constant.isBannerAd);
        Log.d("CDEEEEEEEEEEEEEE", "ads: " + Constant.isBannerHome);
        bannerExpand = new BannerExpand(this);
        bannerExpand.load();
        Admob.loadInterstitialAd(this);

    }

    /**
     * Releases the banner that ads() created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bannerExpand.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_edge);
        ads();


        li_create_theme = findViewById(R.id.li_create_theme);
        lnTheme = findViewById(R.id.lnTheme);
        swEnableWallpaper = findViewById(R.id.swEnableWallpaper);
        swEnableOverlayApp = findViewById(R.id.swEnableOverlayApp);
        elvColorLight = findViewById(R.id.elvColorLight);

        // The wallpaper switch gets its listener only when the callback's next() runs. Until then,
        // changes to the switch trigger nothing, including the ones made by
        // checkSetupLiveWallpaper.
        if (swEnableWallpaper !=null){
            Admob.showIntWithLoader(MainActivity.this, new CallBack() {
                @Override
                public void next() {
                    swEnableWallpaper.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        if (isChecked) {
                            // Turning the wallpaper on stops the overlay service. Unchecking the
                            // overlay switch also fires that switch's own listener, which clears
                            // ControlWindowManager and stops the service if it is still running.
                            if (isMyServiceRunning(MyWallpaperWindowMService.class)) {
                                swEnableOverlayApp.setChecked(false);
                                Intent startIntent = new Intent(MainActivity.this, MyWallpaperWindowMService.class);
                                startIntent.setAction("test.action.stop");
                                stopService(startIntent);
                                MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager, false, MainActivity.this);

                            }
                            // The current editing values are copied into the FINISH_ keys on every
                            // check, including the one made by code in onResume.
                            applyBackgroundLiveWallpaper();
                            applyBorderLiveWallpaper();
                            // Example: when onResume finds this app's wallpaper active, the flag
                            // is false, so its setChecked(true) copies settings without opening
                            // the preview. If the user taps the switch on after it was off, the
                            // flag is true, so the preview for MyWallpaperService opens.
                            if (checkSwichWallpaper) {
                                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(MainActivity.this, MyWallpaperService.class));
                                startActivity(intent);
                            }
                            // Cleared so that a later re-check, with no switch-off in between,
                            // does not reopen the preview.
                            checkSwichWallpaper = false;
                        } else {
                            // turnOffWallpaper calls setChecked(false) again, but the switch is
                            // already off, so this listener does not run a second time.
                            turnOffWallpaper();
                            checkSwichWallpaper = true;
                        }

                    });

                }
            },true);
        }

        if (swEnableOverlayApp != null) {
            swEnableOverlayApp.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // Without overlay permission this only opens the settings screen. The service
                    // is not started on this path, and the switch stays checked. A running overlay
                    // (the switch set to match it on resume) is left as it is.
                    if (!isMyServiceRunning(MyWallpaperWindowMService.class)) {
                        checkPermission();
                    }
                } else {
                    // ControlWindowManager is cleared before the service is stopped. This also
                    // happens when onResume unchecks the switch while no service is running.
                    MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager, false, MainActivity.this);
                    if (isMyServiceRunning(MyWallpaperWindowMService.class)) {
                        Intent startIntent = new Intent(this, MyWallpaperWindowMService.class);
                        startIntent.setAction("test.action.stop");
                        stopService(startIntent);
                    }
                }
            });
        }


        init();

        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);

        lnTheme.setOnClickListener(v -> {

            // ThemeActivity is started on every click. The fragment is swapped only when
            // checkFragment shows that something other than the theme fragment is displayed.
            startActivity(new Intent(MainActivity.this, ThemeActivity.class));

            if (!checkFragment.equals("theme"))
                chooseFragment(themeFragment);
            checkFragment = "theme";

        });

        li_create_theme.setOnClickListener(v -> {
            // The preview is square, with a side of half the screen width minus 200. For example,
            // a width of 1080 gives w = h = 340, and width / 2 = 540 is passed further on. A width
            // of 400 or less makes the side zero or negative.
            int w = width / 2 - 200;
            int h = w;

            Theme customTheme = new Theme(0, "Custem color  ", 5, 20, 0, 0,
                    new int[]{Color.parseColor("#EB1111"), Color.parseColor("#1A11EB"), Color.parseColor("#EB11DA"),
                            Color.parseColor("#11D6EB"), Color.parseColor("#EBDA11"), Color.parseColor("#11EB37"), Color.parseColor("#EB1111")
                    }, "line",  0, "#000000", "",  w,h,
                    150, 50, 50, false, width / 2, 100, 60, 60, 50,
                    "No", 100, 50, 30, 30, "No");
            // The theme travels as a Serializable inside a nested Bundle stored under "bundle",
            // together with the extra "active" set to "create".
            Intent in = new Intent(MainActivity.this, Custom_ThemecreateActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("theme", customTheme);
            in.putExtra("bundle", mBundle);
            in.putExtra("active", "create");
            startActivity(in);

        });

    }


    /**
     * Without overlay permission, this opens the system settings screen for this package and does
     * nothing else. With permission, it first switches the wallpaper off, records
     * ControlWindowManager as true and starts the service.
     */
    public void checkPermission() {
        if (!(Settings.canDrawOverlays(this))) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
        } else {
            if (swEnableWallpaper.isChecked()) {
                turnOffWallpaper();
            }
            MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager, true, MainActivity.this);
            startWindownmanager();

        }
    }


    /**
     * Sends the start action with elvColorLight's current size as the width and height extras. A
     * running instance is stopped first, and the service is started only if it is not reported as
     * running afterwards.
     */
    private void startWindownmanager() {
        Intent startIntent = new Intent(MainActivity.this, MyWallpaperWindowMService.class);
        startIntent.setAction("test.action.start");
        startIntent.putExtra("width", elvColorLight.getWidth());
        startIntent.putExtra("height", elvColorLight.getHeight());

        if (isMyServiceRunning(MyWallpaperWindowMService.class)) {
            stopService(startIntent);
        }
        if (!isMyServiceRunning(MyWallpaperWindowMService.class)) {
            startService(startIntent);
            MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager, true, MainActivity.this);

        }

    }

    /**
     * The flag is set before unchecking so that the next switch-on opens the preview. Unchecking
     * fires the wallpaper listener, which calls back here once; the second setChecked(false)
     * changes nothing and fires no listener.
     */
    public void turnOffWallpaper() {
        checkSwichWallpaper = true;
        swEnableWallpaper.setChecked(false);
        // Any exception from clearing the wallpaper is ignored, and the switch stays off either
        // way.
        try {
            WallpaperManager.getInstance(this).clear();
        } catch (Exception e) {
        }
    }





    /**
     * Copies the editing keys for border colors, speed, size, corner radii, notch, hole and
     * INFILITY shape into their FINISH_ counterparts, one key at a time.
     */
    public void applyBorderLiveWallpaper() {
        String color1 = MySharePreferences.getString(MySharePreferences.COLOR1, MainActivity.this);
        String color5 = MySharePreferences.getString(MySharePreferences.COLOR5, MainActivity.this);
        String color6 = MySharePreferences.getString(MySharePreferences.COLOR6, MainActivity.this);
        // Only colors 1, 5 and 6 and the hole shape get defaults when unset. For example, no
        // stored COLOR1 gives FINISH_COLOR1 = #EB1111. Colors 2 to 4 and the INFILITY shape are
        // copied as read, null included.
        if (color1 == null) {
            color1 = "#EB1111";
        }

        if (color5 == null) {
            color5 = "#EBDA11";
        }
        if (color6 == null) {
            color6 = "#11EB37";
        }
        int mSpeed = MySharePreferences.getInt(MySharePreferences.SPEED,
                MainActivity.this);
        int mSize = MySharePreferences.getInt(MySharePreferences.SIZE,
                MainActivity.this);
        int mRadiusTop = MySharePreferences.getInt(MySharePreferences.RADIUSTOP,
                MainActivity.this);
        int mRadiusBottom = MySharePreferences.getInt(MySharePreferences.RADIUSBOTTOM,
                MainActivity.this);

        boolean mCheckNotch = MySharePreferences.getBooleanValue(MySharePreferences.CHECKNOTCH,
                MainActivity.this);
        int mNotchTop = MySharePreferences.getInt(MySharePreferences.NOTCHTOP,
                MainActivity.this);
        int mNotchRadiusTop = MySharePreferences.getInt(MySharePreferences.NOTCHRADIUSTOP,
                MainActivity.this);
        int mNotchRadiusBottom = MySharePreferences.getInt(MySharePreferences.NOTCHRADIUSBOTTOM,
                MainActivity.this);
        int mNotchBottom = MySharePreferences.getInt(MySharePreferences.NOTCHBOTTOM,
                MainActivity.this);
        int mNotchHeight = MySharePreferences.getInt(MySharePreferences.NOTCHHEIGHT,
                MainActivity.this);

        String mHoleShape = MySharePreferences.getString(MySharePreferences.HOLESHARP,
                MainActivity.this);

        if (mHoleShape == null) {
            mHoleShape = "No";
        }
        int mHoleX = MySharePreferences.getInt(MySharePreferences.HOLEX,
                MainActivity.this);
        int mHoleY = MySharePreferences.getInt(MySharePreferences.HOLEY,
                MainActivity.this);
        int mHoleRadius = MySharePreferences.getInt(MySharePreferences.HOLERADIUS,
                MainActivity.this);
        int mHoleRadiusY = MySharePreferences.getInt(MySharePreferences.HOLERADIUSY,
                MainActivity.this);
        int mHoleCorner = MySharePreferences.getInt(MySharePreferences.HOLECORNER,
                MainActivity.this);

        String mInfilityShape = MySharePreferences.getString(MySharePreferences.INFILITYSHARP,
                MainActivity.this);
        int mInfilityWidth = MySharePreferences.getInt(MySharePreferences.INFILITYWIDTH,
                MainActivity.this);
        int mInfilityHeight = MySharePreferences.getInt(MySharePreferences.INFILITYHEIGHT,
                MainActivity.this);
        int mInfilityRadius = MySharePreferences.getInt(MySharePreferences.INFILITYRADIUS,
                MainActivity.this);

        int mInfilityRadiusB = MySharePreferences.getInt(MySharePreferences.INFILITYRADIUSB,
                MainActivity.this);


        MySharePreferences.setInt(MySharePreferences.FINISH_SIZE, mSize, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSTOP, mRadiusTop, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSBOTTOM, mRadiusBottom, MainActivity.this);

        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHTOP, mNotchTop, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSTOP, mNotchRadiusTop, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSBOTTOM, mNotchRadiusBottom, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHBOTTOM, mNotchBottom, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHHEIGHT, mNotchHeight, MainActivity.this);

        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEX, mHoleX, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEY, mHoleY, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUS, mHoleRadius, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUSY, mHoleRadiusY, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLECORNER, mHoleCorner, MainActivity.this);


        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYWIDTH, mInfilityWidth, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYHEIGHT, mInfilityHeight, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUS, mInfilityRadius, MainActivity.this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUSB, mInfilityRadiusB, MainActivity.this);

        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_COLOR1, color1);
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_COLOR2, MySharePreferences.getString(MySharePreferences.COLOR2, MainActivity.this));
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_COLOR3, MySharePreferences.getString(MySharePreferences.COLOR3, MainActivity.this));
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_COLOR4, MySharePreferences.getString(MySharePreferences.COLOR4, MainActivity.this));
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_COLOR5, color5);
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_COLOR6, color6);

        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_HOLESHARP, mHoleShape);

        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_INFILITYSHARP, mInfilityShape);

        MySharePreferences.setInt(MySharePreferences.FINISH_SPEED, mSpeed, MainActivity.this);

        MySharePreferences.putBoolean(MySharePreferences.FINISH_CHECKNOTCH, mCheckNotch, MainActivity.this);


    }

    /**
     * Copies the background index, color, link and shape into their FINISH_ keys without defaults,
     * so unset values are copied exactly as returned.
     */
    public void applyBackgroundLiveWallpaper() {
        int background = MySharePreferences.getInt(MySharePreferences.BACKGROUND,
                MainActivity.this);
        String backgroundColor = MySharePreferences.getString(MySharePreferences.BACKGROUNDCOLOR,
                MainActivity.this);
        String backgroundLink = MySharePreferences.getString(MySharePreferences.BACKGROUNDLINK,
                MainActivity.this);

        String mShape = MySharePreferences.getString(MySharePreferences.SHAPE,
                MainActivity.this);
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_SHAPE, mShape);
        MySharePreferences.setInt(MySharePreferences.FINISH_BACKGROUND, background, MainActivity.this);
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_BACKGROUNDCOLOR, backgroundColor);
        MySharePreferences.setString(MainActivity.this, MySharePreferences.FINISH_BACKGROUNDLINK, backgroundLink);
    }


    /**
     * Matches running services by fully qualified class name and returns at the first match. On
     * newer Android versions getRunningServices reports only the caller's own services, which
     * covers this app's services.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Records the screen width in pixels, then shows the first ThemeFragment.
     */
    private void init() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        int resourceId = getResources().getIdentifier("navigation_bar_height",
                "dimen", "android");
        resourceId = getResources().getDimensionPixelSize(resourceId);


        // Called while checkFragment is still "start", so this first transaction uses the
        // enter-from-left animations. checkFragment becomes "theme" only afterwards.
        chooseFragment(new ThemeFragment());
        checkFragment = "theme";
    }

    /**
     * Replaces whatever fragment is in frameTheme. commit() is asynchronous, so the swap happens
     * on a later pass of the main thread.
     */
    public void chooseFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        // The direction depends on the state before the swap: if it is not yet "theme", the new
        // fragment enters from the left; if it is "theme", it enters from the right.
        if (!checkFragment.equals("theme")) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        } else
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.replace(R.id.frameTheme, fragment);
        fragmentTransaction.commit();
    }


    @Override
    public void onStop() {
        super.onStop();


        // A true CHECKRUN suppresses the "run" broadcast for this stop only, because the flag is
        // reset to false right after. Whenever it reads false, the broadcast carries "run".
        checkExit = MySharePreferences.getBooleanValue(MySharePreferences.CHECKRUN, MainActivity.this);

        if (!checkExit) {
            Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
            intent.putExtra(Contants.Action_StopLiveWallpaper, "run");
            sendBroadcast(intent);

        }
        MySharePreferences.putBoolean(MySharePreferences.CHECKRUN, false, MainActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();

        checkSetupLiveWallpaper();
        // Posting delays the read until after layout, when elvColorLight has its measured size.
        // Before the first layout a view reports 0 for width and height.
        elvColorLight.post(new Runnable() {
            @Override
            public void run() {
                int w = elvColorLight.getWidth();
                int h = elvColorLight.getHeight();
                MySharePreferences.setInt(MySharePreferences.WIDTH, w, MainActivity.this);

                MySharePreferences.setInt(MySharePreferences.HEIGHT, h, MainActivity.this);
            }
        });
    }


    /**
     * Sets both switches to match the actual state on every resume.
     */
    private void checkSetupLiveWallpaper() {
        // getWallpaperInfo is null for a static wallpaper, so only a live wallpaper from this
        // package counts as set. In that case the flag is cleared before the switch is checked,
        // and the "stop" extra is broadcast.
        WallpaperInfo info = WallpaperManager.getInstance(this).getWallpaperInfo();
        if (info != null && info.getPackageName().equals(getPackageName())) {
            checkSwichWallpaper = false;
            swEnableWallpaper.setChecked(true);

            Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
            intent.putExtra(Contants.Action_StopLiveWallpaper, "stop");
            sendBroadcast(intent);

        } else {
            // Otherwise the flag is set, so turning the switch on opens the preview.
            checkSwichWallpaper = true;
            swEnableWallpaper.setChecked(false);
        }
        // Changing this switch fires its listener like a tap. Going to true leaves the running
        // overlay service as it is. Going to false clears ControlWindowManager.
        if (isMyServiceRunning(MyWallpaperWindowMService.class)) {
            swEnableOverlayApp.setChecked(true);
        } else {
            swEnableOverlayApp.setChecked(false);
        }
    }


}
