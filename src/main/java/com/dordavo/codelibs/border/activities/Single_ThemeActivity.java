/*
 * Shows one border theme as a live edge-light preview and lets the user either customize it or
 * apply it as the live wallpaper. onCreate reads the Theme from the launching intent, stops the
 * window-manager border service if it is running, draws the preview at half scale and wires two
 * buttons. Applying runs inside an interstitial callback: it clears the current wallpaper, tells a
 * running window-manager service to refresh, copies every theme field into the FINISH_*
 * preferences at full scale, then opens the system live-wallpaper preview for MyWallpaperService.
 * themeId is the per-instance state those steps update through changeId.
 */
package com.dordavo.codelibs.border.activities;

import android.app.ActivityManager;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.ads.Admob;
import com.dordavo.codelibs.border.ads.CallBack;
import com.dordavo.codelibs.border.livewallpaper.MyWallpaperService;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.views.EdgeLightView;
import com.dordavo.codelibs.border.views.RadioImageView;
import com.dordavo.codelibs.border.windowmanager.MyWallpaperWindowMService;

import java.util.ArrayList;
import java.util.List;

public class Single_ThemeActivity extends AppCompatActivity {

    Toolbar animtoolbar;
    private List<Object> themeArrayList;
    Context context;
    /**
     * Preview view for the theme; its dimensions are fed halved in onCreate.
     */
    public EdgeLightView edgeLightView;
    Theme theme;
    /**
     * Starts at -1 and is reassigned in onCreate and by changeId during apply.
     */
    private int themeId = -1;
    int selectedId;
    LinearLayout li_applytheme,li_customizetheme;
    public RadioImageView radioImageView;
    RelativeLayout layout_2;
    int ad_code,ads_const;
    SharedPreferences spref;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * True only when an active network exists and is connected or connecting; getActiveNetworkInfo
     * returns null with no network, which yields false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * The toolbar up arrow behaves like the back key and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singletheme);
        context = this;
        animtoolbar = findViewById(R.id.toolbar);
        setSupportActionBar(animtoolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        themeArrayList = new ArrayList<>();
        edgeLightView = findViewById(R.id.itemThemeEdlighting);
        li_applytheme = findViewById(R.id.li_applytheme);
        radioImageView = findViewById(R.id.imgBackground);
        li_customizetheme = findViewById(R.id.li_customizetheme);
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);
        //Khởi tạo
        Bundle bundle = null;
        String active = null;
        Intent intent = getIntent();
        // Launchers put a Bundle under "bundle" carrying the Serializable Theme under "theme", as
        // ThemeAdapter and the customize button below do; without that bundle theme is set to
        // null.
        bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            theme = (Theme) bundle.getSerializable("theme");
            active = intent.getStringExtra("active");
            if (active != null) {
                if (active.equals("update")) {

                }
            }
            themeId = theme.getId();

        } else {
            theme = null;
        }
        //dừng window manager

        if (isMyServiceRunning(MyWallpaperWindowMService.class)) {
            // The stop intent carries the "test.action.stop" action, and ControlWindowManager is
            // set false so the saved switch matches the stopped service.
            Intent stopService1 = new Intent(this, MyWallpaperWindowMService.class);
            stopService1.setAction("test.action.stop");
            stopService(stopService1);
            MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager, false, this);
        }

        themeId = selectedId;

        // Preview dimensions are halved, e.g. a stored size of 30 draws as 15 and holeX 120 as 60;
        // cornerTop, speed, colors and shapes pass through unchanged.
        if (themeId != 1) {
            edgeLightView.changeCustomTheme(theme.getSpeed(), theme.getSize() / 2, theme.getCornerTop(), theme.getColor(), theme.getShape());
            edgeLightView.changeHole(theme.getHoleShape(), theme.getHoleX() / 2, theme.getHoleY() / 2, theme.getHoleRadiusX() / 2, theme.getHoleRadiusY() / 2, theme.getHoleCorner() / 2);
            edgeLightView.changeInfility(theme.getInfilityShape(), theme.getInfilityWidth() / 2, theme.getInfilityHeight() / 2, theme.getInfilityRadiusTop() / 2, theme.getInfilityRadiusBottom() / 2);
            edgeLightView.changeNotch(theme.isNotchCheck(), theme.getNotchTop() / 2, theme.getNotchBottom() / 2, theme.getNotchHeight() / 2, theme.getNotchRadiusTop() / 2, theme.getNotchRadiusBottom() / 2);
            // Background comes from the theme's check flag, background color string and background
            // link.
            radioImageView.changeBitmap(theme.getCheckBackground(), theme.getColorBg(), theme.getLinkBg());
        }

        li_customizetheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the same "bundle"/"theme" extras plus "active"="update" to the customize
                // screen, then sets CHECKRUN true after starting it.
                Intent intent = new Intent(Single_ThemeActivity.this, Custom_ThemecreateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("theme", theme);
                intent.putExtra("bundle", bundle);
                intent.putExtra("active", "update");
                startActivity(intent);
                MySharePreferences.putBoolean(MySharePreferences.CHECKRUN, true, Single_ThemeActivity.this);
            }
        });

        li_applytheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All apply steps live in CallBack.next, so nothing changes until
                // Admob.showIntWithLoader calls next; true is passed as its third argument.
                Admob.showIntWithLoader(Single_ThemeActivity.this, new CallBack() {
                    @Override
                    public void next() {
                        // Clears the current system wallpaper first; any failure is ignored and
                        // the steps continue.
                        turnOffWallpaper();
                        if (isMyServiceRunning(MyWallpaperWindowMService.class)) { // Nếu window manager đang chạy
                            // A running overlay gets the Action_ChangeWindownManager broadcast
                            // with ControlWindow set to "All".
                            Intent intentC = new Intent(Contants.Action_ChangeWindownManager);
                            intentC.putExtra("ControlWindow", "All");
                            sendBroadcast(intentC);
                            changeId(selectedId);
                        }
                        // Preferences are written before the picker opens, so they already hold
                        // this theme's values when the picker appears.
                        applyBorderLiveWallpaper(theme);
                        if (checkSetupLiveWallpaper()) {// đang dùng livewallpaper
                            changeId(selectedId);
                        }

                        // ACTION_CHANGE_LIVE_WALLPAPER with EXTRA_LIVE_WALLPAPER_COMPONENT opens
                        // the system preview for this app's wallpaper service directly, where the
                        // user confirms it.
                        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(Single_ThemeActivity.this, MyWallpaperService.class));
                        startActivity(intent);

                    }

                    ;
                }, true);

            }
        });
    }

    /**
     * WallpaperManager.clear() can throw IOException or SecurityException; both are swallowed so
     * the caller always proceeds.
     */
    public void turnOffWallpaper() {
        try {
            WallpaperManager.getInstance(this).clear();
        } catch (Exception ignored) {
        }
    }

    /**
     * Only records the id; it does not redraw the preview or touch preferences.
     */
    public void changeId(int id) {
        this.themeId = id;
    }

    /**
     * getWallpaperInfo returns null for a static wallpaper, giving false; otherwise true when the
     * live wallpaper's package equals this app's package, whichever of its services it is.
     */
    public boolean checkSetupLiveWallpaper() {
        WallpaperManager wM = WallpaperManager.getInstance(this);

        WallpaperInfo wallpaper = wM.getWallpaperInfo();
        boolean isCorrectService = false;
        if (wallpaper != null && wallpaper.getPackageName().equals(getPackageName()))
            isCorrectService = true;

        return isCorrectService;
    }

    //lưu thử vào sharpreferen
    public void applyBorderLiveWallpaper(Theme theme) {
        // Stores full-scale values, unlike the halved preview. HOLERADIUS takes the hole's radiusX
        // and INFILITYRADIUS takes the top radius, each beside its Y or bottom counterpart key.
        MySharePreferences.setInt(MySharePreferences.FINISH_SIZE, theme.getSize(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSTOP, theme.getCornerTop(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSBOTTOM, theme.getCornerBottom(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHTOP, theme.getNotchTop(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSTOP, theme.getNotchRadiusTop(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHBOTTOM, theme.getNotchBottom(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHHEIGHT, theme.getNotchHeight(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEX, theme.getHoleX(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEY, theme.getHoleY(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUS, theme.getHoleRadiusX(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUSY, theme.getHoleRadiusY(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLECORNER, theme.getHoleCorner(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYWIDTH, theme.getInfilityWidth(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYHEIGHT, theme.getInfilityHeight(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUS, theme.getInfilityRadiusTop(), this);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUSB, theme.getInfilityRadiusBottom(), this);
        // mảng 
        int[] data = theme.getColor();

        // getColor must return at least six entries; indexes 0 to 5 are read, and a shorter array
        // throws ArrayIndexOutOfBoundsException before the shape, speed and background keys are
        // saved.
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR1, convertIntToString(data[0]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR2, convertIntToString(data[1]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR3, convertIntToString(data[2]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR4, convertIntToString(data[3]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR5, convertIntToString(data[4]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR6, convertIntToString(data[5]));


        // Hole and infility shapes are stored as strings, as is the main border shape below.
        MySharePreferences.setString(this, MySharePreferences.FINISH_HOLESHARP, theme.getHoleShape());
        MySharePreferences.setString(this, MySharePreferences.FINISH_INFILITYSHARP, theme.getInfilityShape());

        MySharePreferences.setInt(MySharePreferences.FINISH_SPEED, theme.getSpeed(), this);
        MySharePreferences.putBoolean(MySharePreferences.FINISH_CHECKNOTCH, theme.isNotchCheck(), this);

        MySharePreferences.setString(this, MySharePreferences.FINISH_SHAPE, theme.getShape());
        MySharePreferences.setInt(MySharePreferences.FINISH_BACKGROUND, theme.getCheckBackground(), this);
        MySharePreferences.setString(this, MySharePreferences.FINISH_BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(this, MySharePreferences.FINISH_BACKGROUNDLINK, theme.getLinkBg());
    }

    /**
     * Drops the alpha byte and prints six uppercase hex digits, so the negative ARGB int
     * 0xFF00FF80 becomes "#00FF80" and 0x0000000A becomes "#00000A".
     */
    private String convertIntToString(int color) {
        return "#" + String.format("%06X", (0xFFFFFF & color));
    }

    /**
     * Matches by fully qualified class name against every entry of getRunningServices; from
     * Android 8.0 that list holds only the calling app's own services.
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

}
