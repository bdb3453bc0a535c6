/*
 * Shows a two-column grid of border themes kept in a local SQLite table, lets the user apply one,
 * and marks the one currently in use. onCreate measures the screen, creates the table and seeds it
 * with five sample rows once, then builds the grid and its adapter. Each onResume syncs the switch
 * with the wallpaper and overlay state, then loads rows on a background task after 300 ms; its
 * result replaces themeArrayList and triggers checkThemeUsing. Tapping a theme runs useTheme,
 * which writes its settings to preferences and either notifies the running overlay service or
 * opens the system live-wallpaper chooser. themeArrayList, usingPosition, width and
 * checkSwichWallpaper are the state these steps share.
 */
package com.dordavo.codelibs.border.activities;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.adapter.ThemeAdapter;
import com.dordavo.codelibs.border.database.ThemeDataBase;
import com.dordavo.codelibs.border.lisener.LisenerGetPostion;
import com.dordavo.codelibs.border.livewallpaper.MyWallpaperService;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.windowmanager.MyWallpaperWindowMService;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends AppCompatActivity {
    Toolbar animtoolbar;
    public Switch swEnableWallpaper;
    public RecyclerView rclTheme;
    /**
     * Holds Theme objects typed as Object; onPostExecute replaces it with a fresh list and hands
     * that list to the adapter, so adapter positions index straight into it.
     */
    public List<Object> themeArrayList;
    Context context;
    public ThemeAdapter themeAdapter;
    public ThemeDataBase themeDataBase;
    public ProgressDialog progressDialog;
    /**
     * True when this package does not own the current live wallpaper; checkSetupCreate sets it
     * from WallpaperManager, while the switch click and turnOffWallpaper reset it to true.
     */
    public boolean checkSwichWallpaper = true;
    /**
     * Created with the activity on the main thread, so the delayed load in onResume starts from
     * the main thread, which AsyncTask.execute expects.
     */
    private Handler handler = new Handler();
    /**
     * Index in themeArrayList of the theme whose colours and shape match the stored settings, or
     * -1 for none; checkThemeUsing rebuilds it and passes it to themeAdapter.changeId.
     */
    private int usingPosition = -1;
    /**
     * Screen width in pixels, set by init before createDatabase so the seed rows can derive notch
     * and hole positions from it.
     */
    private int width = 0;
    SharedPreferences spref;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Reports true only when an active network exists and is connected or connecting; with no
     * active network getActiveNetworkInfo gives null and the method returns false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        context = this;
        animtoolbar = findViewById(R.id.toolbar);
        setSupportActionBar(animtoolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        rclTheme = findViewById(R.id.rclTheme);
        swEnableWallpaper = findViewById(R.id.swEnableWallpaper);

        // Must follow the findViewById calls; it also creates and seeds the database before the
        // first onResume load reads it.
        init();

        //Listeners of the wallpaper switch
        eventClick();
        //SharedPreferences
        spref = getSharedPreferences("pref_ads", MODE_PRIVATE);


    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Installs two listeners: the click listener always turns the wallpaper feature off, while the
     * checked-change listener only reacts to the switch becoming checked.
     */
    private void eventClick() {
        swEnableWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A Switch toggles itself before onClick runs, so forcing false here means every
                // tap ends with the switch off, whatever state it was in.
                swEnableWallpaper.setChecked(false);
                turnOffWallpaper();
                checkSwichWallpaper = true;
                // The overlay is stopped only if it is running, and ControlWindowManager is set to
                // false so the stored flag matches the stopped service.
                if (isMyServiceRunning(MyWallpaperWindowMService.class)){
                    Intent pushIntent = new Intent(ThemeActivity.this, MyWallpaperWindowMService.class);
                    pushIntent.setAction("test.action.stop");
                    stopService(pushIntent);
                    MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager,false,ThemeActivity.this);
                }
            }
        });
        swEnableWallpaper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This listener also fires for programmatic changes, so setChecked(true) in
                // checkSetupCreate shows this toast as well.
                if (isChecked) {
                    Toast toast = Toast.makeText(ThemeActivity.this, "No Theme Selected", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
    }

    /**
     * IF NOT EXISTS makes this safe to run on every onCreate. The column order fixes the cursor
     * indices used in doInBackground: Id 0, title 1, colours 6 to 11, shape 12, colorBg 14, linkBg
     * 15, notchCheck 21, holeShape 27, infilityShape 32, 33 columns in all.
     */
    private void createDatabase(){
        themeDataBase = new ThemeDataBase(this,"ThemeDataBase",null,1);
        themeDataBase.queryData("CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER," +
                "cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT, " +
                "notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, " +
                "holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, " +
                "infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT)");
        // Seeding runs right after creation; insertDataBase itself decides whether rows are added.
        insertDataBase();
    }

    /**
     * Runs its inserts only while START_DATABASE is false, and sets that flag after all five
     * inserts, so later launches add no rows.
     */
    private void insertDataBase(){
        boolean check = MySharePreferences.getBooleanValue(MySharePreferences.START_DATABASE,ThemeActivity.this);
        if (check){
            return;
        }
        // Centres a 400-pixel gap on the screen; for width 1080, notchTop and notchBottom are both
        // 540 - 200 = 340, and holeX below is 540.
        int notchTop = width/2 - 200;
        int notchBottom = width/2 - 200;

        // Values follow the column order, and null for Id lets AUTOINCREMENT assign it. Numbers
        // are quoted, but SQLite's INTEGER affinity stores them as integers. Colours are stored
        // without '#', which doInBackground adds back before parsing.
        String query0 = "INSERT INTO Themes VALUES(null,'" + "Color sample 0" + "','" + 7 + "','" + 40 + "','" + 50 + "','" + 50 + "','" + getString("EB1111") + "','" + getString("1A11EB") + "'," +
                "'" + getString("EB11DA") + "','" + getString("11D6EB") + "','" + getString("EBDA11") + "','" + getString("11EB37") + "','" + getString("line") + "','" +
                0 + "','" + getString("000000") + "','" + getString("link") + "','" + notchTop + "','" + notchBottom + "','"+150+"','"+50+"','"+50+"','" + 0 + "','" +
                width/2 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + getString("No") + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + getString("No") + "')";

        String query1 = "INSERT INTO Themes VALUES(null,'" + "Color sample 1" + "','" + 7 + "','" + 40 + "','" + 50 + "','" + 50 + "','" + getString("ee0979") + "','" + getString("ff6a00") + "'," +
                "'" + getString("ee0979") + "','" + getString("ff6a00") + "','" + getString("ee0979") + "','" + getString("ff6a00") + "','" + getString("heart") + "','" +
                0 + "','" + getString("000000") + "','" + getString("link") + "','" + notchTop + "','" + notchBottom + "','"+150+"','"+50+"','"+50+"','" + 0 + "','" +
                width/2 + "','" + 100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + getString("No") + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + getString("No") + "')";

        String query2 = "INSERT INTO Themes VALUES(null,'" + "Color sample 2" + "','" + 7 + "','" + 40 + "','" + 50 + "','" + 50 + "','" + getString("ff1926") + "','" + getString("ff1926") + "'," +
                "'" + getString("ff1926") + "','" + getString("ff28af") + "','" + getString("ff28af") + "','" + getString("ff28af") + "','" + getString("dot") + "','" +
                0 + "','" + getString("000000") + "','" + getString("link") + "','" + notchTop + "','" + notchBottom + "','"+150+"','"+50+"','"+50+"','" + 0 + "','" +
                width/2 + "','" +100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + getString("No") + "','" + 100 + "','" + 50 + "','" + 30 + "','" + 30 + "','" + getString("No") + "')";

        String query3 = "INSERT INTO Themes VALUES(null,'" + "Color sample 3" + "','" + 7 + "','" + 40 + "','" + 50 + "','" + 50 + "','" + getString("00fdff") + "','" + getString("00fdff") + "'," +
                "'" + getString("00fdff") + "','" + getString("b7f348") + "','" + getString("00fdff") + "','" + getString("00fdff") + "','" + getString("flower") + "','" +
                0 + "','" + getString("000000") + "','" + getString("link") + "','" + notchTop + "','" +  notchBottom + "','"+150+"','"+50+"','"+50+"','" + 0 + "','" +
                width/2 + "','" +  100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + getString("No") + "','" +  100 + "','" + 50 + "','" + 30 + "','" + 30 +  "','" + getString("No") + "')";

        // Run in the order 0, 2, 1, 3, then 4, so on a fresh table sample 2 gets a lower Id than
        // sample 1.
        themeDataBase.queryData(query0);
        themeDataBase.queryData(query2);
        themeDataBase.queryData(query1);
        themeDataBase.queryData(query3);
        themeDataBase.queryData("INSERT INTO Themes VALUES(null,'" + "Color sample 4" + "','" + 7 + "','" + 40 + "','" + 50 + "','" + 50 + "','" + getString("f9b642") + "','" + getString("f9b642") + "'," +
                "'" + getString("f9b642") + "','" + getString("9c5c04") + "','" + getString("f9b642") + "','" + getString("f9b642") + "','" + getString("square") + "','" +
                0 + "','" + getString("000000") + "','" + getString("link") + "','" + notchTop + "','" + notchBottom + "','"+150+"','"+50+"','"+50+"','" + 0 + "','" +
                width/2 + "','" +  100 + "','" + 60 + "','" + 60 + "','" + 50 + "','" + getString("No") + "','" +  100 + "','" + 50 + "','" + 30 + "','" + 30 +  "','" + getString("No") + "')");
        // Written only after every insert has been issued, which stops the seed rows being added
        // again on later launches.
        MySharePreferences.putBoolean(MySharePreferences.START_DATABASE,true,ThemeActivity.this);
    }

    /**
     * The width is measured first because createDatabase, through insertDataBase, reads
     * this.width; the local variable only shadows the field until it is copied.
     */
    private void init() {

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        this.width = width;

        themeArrayList = new ArrayList<>();

        createDatabase();


        GridLayoutManager gridLayout = new GridLayoutManager(this,2);
        // Both sizes are read before the manager is set on rclTheme below, and are passed to the
        // adapter as they stand at that moment.
        int width_item = gridLayout.getWidth();
        int height_item = gridLayout.getHeight();
        // View type 0 takes one of the two columns and view type 1 spans both. themeAdapter is
        // read only when layout asks, by which time it is assigned below.
        gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (themeAdapter.getItemViewType(position)){
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                    default:
                            return -1;
                }
            }
        });

        // The callback position indexes themeArrayList directly, so the item at a tapped position
        // must be a Theme for the cast to succeed.
        themeAdapter = new ThemeAdapter(themeArrayList, this,width_item,height_item, new LisenerGetPostion() {
            @Override
            public void getPosition(int position) {
                Theme theme = (Theme) themeArrayList.get(position);
                useTheme(theme,position);
            }
        });
        rclTheme.setLayoutManager(gridLayout);
        rclTheme.setAdapter(themeAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Updates the switch before the list loads, so the toggle reflects the wallpaper and
        // overlay state even while the dialog shows.
        checkSetupCreate();

        // A new dialog is made on each resume and replaces the field; onPostExecute dismisses
        // whichever one the field holds at that time.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data ...");
        progressDialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A fresh task instance is needed on each run because an AsyncTask can be executed
                // only once.
                new GetDataFromDataBase().execute("");
            }
        }, 300);

    }


    /**
     * Called from onPostExecute once the new list is in place, because it indexes themeArrayList
     * by position. Any exception, such as Color.parseColor rejecting a stored string, skips
     * changeId and leaves the adapter's earlier mark in place.
     */
    public void checkThemeUsing() {
        try {
            // Reset first because compareTheme falls back to usingPosition on a mismatch, and a
            // stale value would otherwise survive.
            usingPosition = -1;
            //Get current live wallpaper
            WallpaperInfo wallpaperInfo = null;
            int[] colorCheck = new int[7];
            String color1 = "";
            String color2 = "";
            String color3 = "";
            String color4 = "";
            String color5 = "";
            String color6 = "";
            String shape = "";
            boolean checkControlWindow = false;

            wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
            checkControlWindow = isMyServiceRunning(MyWallpaperWindowMService.class);
            // Stored settings count as applied only when this package owns the live wallpaper or
            // the overlay service runs. Otherwise usingPosition stays -1.
            if ((wallpaperInfo != null && wallpaperInfo.getPackageName().equals(getPackageName()))||checkControlWindow) {
                color1 = MySharePreferences.getString(MySharePreferences.COLOR1, this);
                color2 = MySharePreferences.getString(MySharePreferences.COLOR2, this);
                color3 = MySharePreferences.getString(MySharePreferences.COLOR3, this);
                color4 = MySharePreferences.getString(MySharePreferences.COLOR4, this);
                color5 = MySharePreferences.getString(MySharePreferences.COLOR5, this);
                color6 = MySharePreferences.getString(MySharePreferences.COLOR6, this);
                shape = MySharePreferences.getString(MySharePreferences.SHAPE, this);
                colorCheck[0] = Color.parseColor(color1);
                colorCheck[1] = Color.parseColor(color2);
                colorCheck[2] = Color.parseColor(color3);
                colorCheck[3] = Color.parseColor(color4);
                colorCheck[4] = Color.parseColor(color5);
                colorCheck[5] = Color.parseColor(color6);
                // Slot 6 repeats colour 1, just as doInBackground fills color[6] from column 6, so
                // all seven compared slots line up.
                colorCheck[6] = Color.parseColor(color1);

                Theme theme;
                int[] color_theme = null;
                String shape_theme = "";
                // Each pass feeds the previous usingPosition back through compareTheme, so the last
                // matching index wins. For example, if entries 2 and 4 both match, usingPosition
                // ends as 4.
                for (int i = 0; i < themeArrayList.size(); i++) {
                    theme = (Theme) themeArrayList.get(i);
                    color_theme = theme.getColor();
                    shape_theme = theme.getShape();
                    usingPosition = compareTheme(colorCheck, color_theme, shape, shape_theme, i);
                }
            }
            // Passes -1 when this package neither owns the wallpaper nor runs the overlay, or when
            // no entry matches.
            themeAdapter.changeId(usingPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns id only when all seven colours and the shape match. On any mismatch it returns the
     * current usingPosition instead, so a miss keeps the earlier result. The shape test does not
     * depend on i but is repeated on every pass.
     */
    private int compareTheme(int[] ar1, int[] ar2, String shapeCurrent, String shapeTheme, int id) {
        // Reads seven slots from each array; the Theme arrays built in doInBackground have exactly
        // seven.
        for (int i = 0; i < 7; i++) {
            if (ar1[i] == ar2[i] && shapeCurrent.equals(shapeTheme)) {
                continue;
            } else {
                return this.usingPosition;
            }
        }
        return id;
    }

    /**
     * Matches on the fully qualified class name of each running service and returns true at the
     * first hit, false when none match.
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

    /**
     * A static wallpaper gives null WallpaperInfo, so the result is true only for a live wallpaper
     * served from this package.
     */
    private boolean checkSetupLiveWallpaper(){
        WallpaperManager wallMgr = WallpaperManager.getInstance(this);
        WallpaperInfo wallInfo = wallMgr.getWallpaperInfo();
        return wallInfo != null && wallInfo.getPackageName().equals(this.getPackageName());
    }

    /**
     * With the overlay running, only the overlay keys are written, a broadcast tells the service
     * to reload everything, and the mark moves at once. Otherwise both key sets are written; the
     * mark moves only if this package already owns the live wallpaper. If not, the system chooser
     * opens preset to MyWallpaperService, and the mark is set later when onResume reloads the list
     * and checkThemeUsing finds the COLOR and SHAPE keys written here.
     */
    public void useTheme(Theme theme, int positon) {
        if (isMyServiceRunning(MyWallpaperWindowMService.class)){
            //Window Manager
            applyBorderOverlay(theme);
            Intent intent = new Intent(Contants.Action_ChangeWindownManager);
            intent.putExtra("ControlWindow","All");
            sendBroadcast(intent);
            themeAdapter.changeId(positon);
        }else {
            applyBorderLiveWallpaper(theme);
            applyBorderOverlay(theme);
            if (checkSetupLiveWallpaper()){
                themeAdapter.changeId(positon);
            }else{
                Intent intentLiveWallpaper = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intentLiveWallpaper.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(this, MyWallpaperService.class));
                startActivity(intentLiveWallpaper);
            }
        }
    }

    /**
     * Writes the theme under the FINISH_ keys, the same values applyBorderOverlay writes under
     * plain keys. Only colour slots 0 to 5 are stored, since slot 6 is a copy of slot 0.
     */
    private void applyBorderLiveWallpaper(Theme theme) {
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
        int[] colors1 = theme.getColor();
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR1, convertIntToString(colors1[0]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR2, convertIntToString(colors1[1]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR3, convertIntToString(colors1[2]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR4, convertIntToString(colors1[3]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR5, convertIntToString(colors1[4]));
        MySharePreferences.setString(this, MySharePreferences.FINISH_COLOR6, convertIntToString(colors1[5]));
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
     * These unprefixed keys are the ones checkThemeUsing reads back, COLOR1 to COLOR6 and SHAPE,
     * to find the applied theme.
     */
    private void applyBorderOverlay(Theme theme) {
        MySharePreferences.setInt(MySharePreferences.SIZE, theme.getSize(), this);
        MySharePreferences.setInt(MySharePreferences.RADIUSTOP, theme.getCornerTop(), this);
        MySharePreferences.setInt(MySharePreferences.RADIUSBOTTOM, theme.getCornerBottom(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHTOP, theme.getNotchTop(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSTOP, theme.getNotchRadiusTop(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHBOTTOM, theme.getNotchBottom(), this);
        MySharePreferences.setInt(MySharePreferences.NOTCHHEIGHT, theme.getNotchHeight(), this);
        MySharePreferences.setInt(MySharePreferences.HOLEX, theme.getHoleX(), this);
        MySharePreferences.setInt(MySharePreferences.HOLEY, theme.getHoleY(), this);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUS, theme.getHoleRadiusX(), this);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUSY, theme.getHoleRadiusY(), this);
        MySharePreferences.setInt(MySharePreferences.HOLECORNER, theme.getHoleCorner(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYWIDTH, theme.getInfilityWidth(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYHEIGHT, theme.getInfilityHeight(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUS, theme.getInfilityRadiusTop(), this);
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUSB, theme.getInfilityRadiusBottom(), this);
        int[] colors1 = theme.getColor();
        MySharePreferences.setString(this, MySharePreferences.COLOR1, convertIntToString(colors1[0]));
        MySharePreferences.setString(this, MySharePreferences.COLOR2, convertIntToString(colors1[1]));
        MySharePreferences.setString(this, MySharePreferences.COLOR3, convertIntToString(colors1[2]));
        MySharePreferences.setString(this, MySharePreferences.COLOR4, convertIntToString(colors1[3]));
        MySharePreferences.setString(this, MySharePreferences.COLOR5, convertIntToString(colors1[4]));
        MySharePreferences.setString(this, MySharePreferences.COLOR6, convertIntToString(colors1[5]));
        MySharePreferences.setString(this, MySharePreferences.HOLESHARP, theme.getHoleShape());
        MySharePreferences.setString(this, MySharePreferences.INFILITYSHARP, theme.getInfilityShape());
        MySharePreferences.setInt(MySharePreferences.SPEED, theme.getSpeed(), this);
        MySharePreferences.putBoolean(MySharePreferences.CHECKNOTCH, theme.isNotchCheck(), this);
        MySharePreferences.setString(this, MySharePreferences.SHAPE, theme.getShape());
        MySharePreferences.setInt(MySharePreferences.BACKGROUND, theme.getCheckBackground(), this);
        MySharePreferences.setString(this, MySharePreferences.BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(this, MySharePreferences.BACKGROUNDLINK, theme.getLinkBg());

    }

    /**
     * Drops the alpha byte and prints six upper-case hex digits. For example,
     * Color.parseColor("#ee0979") gives 0xFFEE0979; masking gives 0xEE0979, so the result is
     * "#EE0979". Parsing that back gives 0xFFEE0979 again, which lets checkThemeUsing compare
     * colours as equal ints.
     */
    private String convertIntToString(int color) {
        return "#" + String.format("%06X", 0xFFFFFF & color);
    }


    /**
     * Sets the switch off and clears the wallpaper, which makes the system default wallpaper
     * current again; any exception from clear is swallowed, so the switch stays off either way.
     */
    public void turnOffWallpaper() {
        checkSwichWallpaper = true;
        swEnableWallpaper.setChecked(false);
        try {
            WallpaperManager.getInstance(this).clear();
        } catch (Exception e) {
        }
    }

    /**
     * A non-static inner task, so its callbacks read and replace this activity's fields directly.
     */
    public class GetDataFromDataBase extends AsyncTask<String, Void, List<Object>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<Object> doInBackground(String... strings) {
            // Column indices follow the CREATE TABLE order in createDatabase; adding or reordering
            // a column there changes every index here.
            Cursor cursor = themeDataBase.getAllData();
            List<Object> themeArrayList1 = new ArrayList<>();
            while (cursor.moveToNext()) {

                int[] color = new int[7];
                color[0] = Color.parseColor("#" + cursor.getString(6));
                color[1] = Color.parseColor("#" + cursor.getString(7));
                color[2] = Color.parseColor("#" + cursor.getString(8));
                color[3] = Color.parseColor("#" + cursor.getString(9));
                color[4] = Color.parseColor("#" + cursor.getString(10));
                color[5] = Color.parseColor("#" + cursor.getString(11));
                color[6] = Color.parseColor("#" + cursor.getString(6));
                boolean checkNotch = true;

                // Only the stored value 1 counts as true; the seed rows store 0, so they load with
                // checkNotch false.
                if (cursor.getInt(21) == 1) {
                    checkNotch = true;
                } else {
                    checkNotch = false;
                }

                // Arguments follow column indices 0 to 32, except that the colour array stands in
                // for columns 6 to 11 and checkNotch for column 21. colorBg gets a '#' prefix here
                // but linkBg does not.
                themeArrayList1.add(new Theme(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.getInt(4), cursor.getInt(5), color, cursor.getString(12), cursor.getInt(13),
                        "#"+cursor.getString(14),cursor.getString(15),cursor.getInt(16),cursor.getInt(17),cursor.getInt(18),
                        cursor.getInt(19),cursor.getInt(20),checkNotch,cursor.getInt(22),cursor.getInt(23),
                        cursor.getInt(24),cursor.getInt(25),cursor.getInt(26),cursor.getString(27),
                        cursor.getInt(28),cursor.getInt(29),cursor.getInt(30),cursor.getInt(31),cursor.getString(32)));
            }
            cursor.close();
            return themeArrayList1;
        }

        @Override
        public void onPostExecute(List<Object> objects) {
            super.onPostExecute(objects);

            themeArrayList = new ArrayList<>();
            int j = 0;
            for (Object theme : objects) {
                // j always equals the current size, so add(j, theme) appends and the cursor order
                // is kept.
                themeArrayList.add(j,theme);
                j++;
            }
            themeAdapter.changeList(themeArrayList);
            checkThemeUsing();
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Owning the live wallpaper sets checkSwichWallpaper to false and broadcasts a stop extra. The
     * switch ends unchecked only when this package owns neither the wallpaper nor a running
     * overlay service, and checked in every other case.
     */
    private void checkSetupCreate() {
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(this).getWallpaperInfo();
        if ((wallpaperInfo != null && wallpaperInfo.getPackageName().equals(getPackageName()))) {
            checkSwichWallpaper = false;
            Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
            intent.putExtra(Contants.Action_StopLiveWallpaper,"stop");
            sendBroadcast(intent);
        } else {
            checkSwichWallpaper = true;
        }
        boolean checkOverlay = isMyServiceRunning(MyWallpaperWindowMService.class);

        if (checkSwichWallpaper&&!(checkOverlay)) {
            swEnableWallpaper.setChecked(false);
        } else {
            swEnableWallpaper.setChecked(true);
        }
    }
    /**
     * An identity helper: the String parameter sets it apart from Context.getString(int), and it
     * returns its argument unchanged, so the seed values go into the SQL exactly as written.
     */
    private String getString(String string){
        return string;
    }
}
