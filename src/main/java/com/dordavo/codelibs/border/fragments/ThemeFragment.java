/*
 * Shows border themes stored in a local SQLite table as a two-column grid and applies the one the
 * user taps, either to the running window-overlay service or to this app's live wallpaper. On view
 * creation it reads the screen width, creates the Themes table, seeds it once (guarded by a
 * preference flag) and wires the grid adapter. Each onResume syncs the switch with the current
 * wallpaper and service state, shows a progress dialog and, after 300 ms, loads every row on a
 * background task. When loading ends, the adapter gets the new list and checkThemeUsing marks the
 * theme whose colors and shape match the applied preferences. Applying a theme copies its fields
 * into preference keys, an overlay set and a FINISH_ set.
 */
package com.dordavo.codelibs.border.fragments;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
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
import java.util.Objects;

public class ThemeFragment extends Fragment {

    public RecyclerView rclTheme;
    /**
     * Created anew on every onResume; onPostExecute dismisses it only if it is still showing.
     */
    public ProgressDialog progressDialog;

    public SwitchCompat swEnableWallpaper;
    /**
     * Holds Theme instances typed as Object, so readers cast each entry. The click callback in
     * init reads this field at click time, so it sees the list that onPostExecute swaps in.
     */
    public List<Object> themeArrayList;
    public ThemeAdapter themeAdapter;
    public ThemeDataBase themeDataBase;
    /**
     * True means this app's live wallpaper is not the current one. checkSetupCreate sets it from
     * WallpaperManager, and the click handler and turnOffWallpaper reset it to true.
     */
    public boolean checkSwichWallpaper = true;
    /**
     * Uses the looper of the thread that constructs the fragment; its only use here is delaying
     * the database load in onResume.
     */
    private Handler handler = new Handler();
    /**
     * Index in themeArrayList of the theme matching the applied preferences, or -1 when none
     * matches. compareTheme uses it as its fallback, so it is reset before each scan.
     */
    private int usingPosition = -1;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_theme, container, false);
        rclTheme = view.findViewById(R.id.rclTheme);
        swEnableWallpaper = view.findViewById(R.id.swEnableWallpaper);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init must run here, before onResume, because the delayed load in onResume uses
        // themeDataBase and themeAdapter, both created by init.
        super.onViewCreated(view, savedInstanceState);
        init();
        eventClick();

    }
        /**
         * Any tap ends with the switch off. CompoundButton toggles before it calls onClick, so
         * tapping an unchecked switch first fires the checked-change listener with true and shows
         * the toast, then onClick turns it back off.
         */
        private void eventClick() {
        swEnableWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This setChecked(false) fires onCheckedChanged with false, which shows nothing.
                swEnableWallpaper.setChecked(false);
                turnOffWallpaper();
                checkSwichWallpaper = true;
                // The overlay service is stopped only if it is running, and ControlWindowManager
                // is written false only in that case.
                if(isMyServiceRunning(MyWallpaperWindowMService.class )){
                    Intent myService = new Intent(getContext(), MyWallpaperWindowMService.class);
                    myService.setAction("test.action.stop");
                    // requireNonNull throws NullPointerException if the fragment has no context.
                    Objects.requireNonNull(getContext()).stopService(myService);
                    MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager,false,getContext());
                }
            }
        });
        // The listener fires only on a real state change. It also runs when checkSetupCreate turns
        // an unchecked switch on, so the toast can appear on resume as well.
        swEnableWallpaper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    Toast toast = Toast.makeText(getContext(),"No Theme Selected", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
            }
        });

    }

    /**
     * Opens the database named "ThemeDataBase" at version 1, creates the table if it is absent,
     * then seeds it.
     */
    private void createDatabase() {
        themeDataBase = new ThemeDataBase(getContext(), "ThemeDataBase", null, 1);
        // Column positions here are the indexes GetDataFromDataBase reads: Id 0, title 1, speed 2,
        // size 3, corners 4 and 5, colors 6 to 11, shape 12, checkBackground 13, colorBg 14,
        // linkBg 15, notch fields 16 to 21, hole fields 22 to 27, infility fields 28 to 32. Adding
        // or reordering a column means changing those indexes and every positional INSERT below.
        themeDataBase.queryData("CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER," +
                "cornerTop INTEGER, cornerBottom INTEGER, " +
                "color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT," +
                " notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER," +
                " holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, " +
                " infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT)");
        insertDataBase();

    }
    /**
     * Screen width in pixels. init sets it before createDatabase, and the seed rows derive
     * positions from it. For example, width 1080 gives notchTop and notchBottom 1080/2-200 = 340
     * and holeX 540.
     */
    private int width = 0;
    private void insertDataBase() {
        // Once START_DATABASE is true the seeding is skipped, so sample rows are inserted only on
        // the first run with that flag unset.
        if (MySharePreferences.getBooleanValue(MySharePreferences.START_DATABASE,getContext())) {
            return;
        }
        // The INSERT is positional. The null Id lets AUTOINCREMENT assign it. Every value is
        // written as quoted text, numbers included. Colors are six hex digits with no '#', which
        // the loader adds. After the colors come shape, checkBackground 0, colorBg and linkBg,
        // then the notch values with notchCheck 0, the hole values and the infility values.
        String query = "INSERT INTO Themes VALUES("
                + "null"
                + ",'" + "Color sample 0"
                + "','" + "7"
                + "','" + "40"
                + "','" + "50"
                + "','" + "50"
                + "','" + getString("EB1111")
                + "','" + getString("1A11EB")
                + "','" + getString("EB11DA")
                + "','" + getString("11D6EB")
                + "','" + getString("EBDA11")
                + "','" + getString("11EB37")
                + "','" + getString("line") + "','0"
                + "','" + getString("000000")
                + "','" + getString("link")
                + "','" + (width/2-200)   //16
                + "','" + (width/2-200)
                + "','" + 150
                + "','" + 50
                + "','" + 50
                + "','" + 0 //21
                + "','" +  width/2
                + "','" + 100
                + "','" + 60
                + "','" + 60
                + "','" + 50
                + "','" + getString("No")
                + "','" + 100
                + "','" + 50
                + "','" + 30
                + "','" + 30
                + "','" + getString("No") + "')";

        // Same layout and numeric values as the first sample; only the title, the six colors and
        // the shape differ.
        String query1 = "INSERT INTO Themes VALUES("
                + "null"
                + ",'" + "Color sample 1"
                + "','" + "7"
                + "','" + "40"
                + "','" + "50"
                + "','" + "50"
                + "','" + getString("ee0979")
                + "','" + getString("ff6a00")
                + "','" + getString("ee0979")
                + "','" + getString("ff6a00")
                + "','" + getString("ee0979")
                + "','" + getString("ff6a00")
                + "','" + getString("heart") + "','0"
                + "','" + getString("000000")
                + "','" + getString("link")
                + "','" + (width/2-200)   //16
                + "','" + (width/2-200)
                + "','" + 150
                + "','" + 50
                + "','" + 50
                + "','" + 0 //21
                + "','" +  width/2
                + "','" + 100
                + "','" + 60
                + "','" + 60
                + "','" + 50
                + "','" + getString("No")
                + "','" + 100
                + "','" + 50
                + "','" + 30
                + "','" + 30
                + "','" + getString("No") + "')";


        // Same layout as the first sample, with its own title, colors and shape.
        String query2 = "INSERT INTO Themes VALUES("
                + "null"
                + ",'" + "Color sample 2"
                + "','" +  "7"
                + "','" + "40"
                + "','" + "50"
                + "','" + "50"
                + "','" + getString("ff1926")
                + "','" + getString("ff1926")
                + "','" + getString("ff1926")
                + "','" + getString("ff28af")
                + "','" + getString("ff28af")
                + "','" + getString("ff28af")
                + "','" + getString("dot") + "','0"
                + "','" + getString("000000")
                + "','" + getString("link")
                + "','" + (width/2-200)   //16
                + "','" + (width/2-200)
                + "','" + 150
                + "','" + 50
                + "','" + 50
                + "','" + 0 //21
                + "','" +  width/2
                + "','" + 100
                + "','" + 60
                + "','" + 60
                + "','" + 50
                + "','" + getString("No")
                + "','" + 100
                + "','" + 50
                + "','" + 30
                + "','" + 30
                + "','" + getString("No") + "')";

        // Same layout as the first sample, with its own title, colors and shape.
        String query3 = "INSERT INTO Themes VALUES("
                + "null"
                + ",'" + "Color sample 3"
                + "','" + "7"
                + "','" + "40"
                + "','" + "50"
                + "','" + "50"
                + "','" + getString("00fdff")
                + "','" + getString("00fdff")
                + "','" + getString("00fdff")
                + "','" + getString("b7f348")
                + "','" + getString("00fdff")
                + "','" + getString("00fdff")
                + "','" + getString("flower") + "','0"
                + "','" + getString("000000")
                + "','" + getString("link")
                + "','" + (width/2-200)   //16
                + "','" + (width/2-200)
                + "','" + 150
                + "','" + 50
                + "','" + 50
                + "','" + 0 //21
                + "','" +  width/2
                + "','" + 100
                + "','" + 60
                + "','" + 60
                + "','" + 50
                + "','" + getString("No")
                + "','" + 100
                + "','" + 50
                + "','" + 30
                + "','" + 30
                + "','" + getString("No") + "')";

        // The statements run in the order 0, 2, 1, 3 and then 4. On an empty table AUTOINCREMENT
        // therefore gives ids 1 to 5 to samples 0, 2, 1, 3, 4 in that order.
        themeDataBase.queryData(query);
        themeDataBase.queryData(query2);
        themeDataBase.queryData(query1);
        themeDataBase.queryData(query3);

        // Fifth sample, same layout; it is inserted last, after the four above.
        String query5 = "INSERT INTO Themes VALUES("
                + "null"
                + ",'" + "Color sample 4"
                + "','" + "7"
                + "','" + "40"
                + "','" + "50"
                + "','" + "50"
                + "','" + getString("f9b642")
                + "','" + getString("f9b642")
                + "','" + getString("f9b642")
                + "','" + getString("9c5c04")
                + "','" + getString("f9b642")
                + "','" + getString("f9b642")
                + "','" + getString("square") + "','0"
                + "','" + getString("000000")
                + "','" + getString("link")
                + "','" + (width/2-200)   //16
                + "','" + (width/2-200)
                + "','" + 150
                + "','" + 50
                + "','" + 50
                + "','" + 0 //21
                + "','" +  width/2
                + "','" + 100
                + "','" + 60
                + "','" + 60
                + "','" + 50
                + "','" + getString("No")
                + "','" + 100
                + "','" + 50
                + "','" + 30
                + "','" + 30
                + "','" + getString("No") + "')";
        themeDataBase.queryData(query5);
        // The flag is written only after the last insert, so later calls return at the top check.
        MySharePreferences.putBoolean(MySharePreferences.START_DATABASE, true, getContext());
    }

    /**
     * Order matters: width must be set before createDatabase because the seed rows read the field.
     */
    private void init() {

        DisplayMetrics metrics = new DisplayMetrics();
        // Takes the default display's width in pixels through the activity's window manager.
        // getActivity() is non-null here because init runs from onViewCreated.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;

        themeArrayList = new ArrayList<>();
        createDatabase();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        // These locals shadow the width field. They are read before the manager is attached to
        // rclTheme and are passed straight to the adapter.
        int width = gridLayoutManager.getWidth();
        int height = gridLayoutManager.getHeight();
        // View type 1 spans both columns and type 0 spans one. The lookup uses themeAdapter, which
        // is assigned below. That is fine because spans are only asked for during layout, after
        // setAdapter.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                switch(themeAdapter.getItemViewType(i)) {
                    case 1:
                        return 2;
                    case 0:
                        return 1;
                }
                return -1;
            }
        });
        // The callback gets an adapter position and applies the theme at that index of the current
        // themeArrayList. Positions match list indexes because onPostExecute copies the rows in
        // order.
        themeAdapter = new ThemeAdapter(themeArrayList, getContext(),width, height, new LisenerGetPostion() {
            @Override
            public void getPosition(int postion) {
                useTheme((Theme) themeArrayList.get(postion), postion);

            }

        });
        rclTheme.setLayoutManager(gridLayoutManager);
        rclTheme.setAdapter(themeAdapter);


    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs first so the switch shows the wallpaper and service state before the data arrives.
        checkSetupCreate();
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading data ...");
        progressDialog.show();
        // The 300 ms delay runs on the handler's looper. The task then reads the table off the
        // main thread, and its onPostExecute updates the grid.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The "" argument is ignored; doInBackground does not read its parameters.
                new GetDataFromDataBase().execute("");

            }
        }, 300);
    }
    /**
     * A theme is marked only when this app's live wallpaper is active or the overlay service runs;
     * otherwise usingPosition stays -1 and the adapter is told so. The applied colors and shape
     * come from the overlay keys that applyBorderOverlay writes. Any exception, such as parseColor
     * failing on a malformed stored color, is swallowed, and changeId is then skipped.
     */
    public void checkThemeUsing() {
        try {
            int[] arrayOfColor = new int[7];
            usingPosition = -1;
            WallpaperInfo info = WallpaperManager.getInstance(getContext()).getWallpaperInfo();
            boolean checkServiceRunning = isMyServiceRunning(MyWallpaperWindowMService.class);
            // && binds tighter than ||, so this reads (info is non-null and from this package) or
            // the service is running.
            if (info != null && info.getPackageName().equals(getContext().getPackageName()) ||
                    checkServiceRunning) {
                String color1 = MySharePreferences.getString(MySharePreferences.COLOR1, getContext());
                String color2 = MySharePreferences.getString(MySharePreferences.COLOR2, getContext());
                String color3 = MySharePreferences.getString(MySharePreferences.COLOR3, getContext());
                String color4 = MySharePreferences.getString(MySharePreferences.COLOR4, getContext());
                String color5 = MySharePreferences.getString(MySharePreferences.COLOR5, getContext());
                String color6 = MySharePreferences.getString(MySharePreferences.COLOR6, getContext());
                String shape = MySharePreferences.getString(MySharePreferences.SHAPE, getContext());

                // Stored colors are "#RRGGBB" from convertIntToString, so parsing gives opaque
                // ints. The loader also parses "#" plus six digits, so a color round-trips to the
                // same int and can be compared with ==.
                arrayOfColor[0] = Color.parseColor(color1);
                arrayOfColor[1] = Color.parseColor(color2);
                arrayOfColor[2] = Color.parseColor(color3);
                arrayOfColor[3] = Color.parseColor(color4);
                arrayOfColor[4] = Color.parseColor(color5);
                arrayOfColor[5] = Color.parseColor(color6);
                // Slot 6 repeats color1, as the loader does when it builds a Theme's seventh color
                // from column 6, so all seven slots line up.
                arrayOfColor[6] = Color.parseColor(color1);

                // Each call falls back to usingPosition, so when several themes match, the last
                // match wins.
                for (int i = 0; i < themeArrayList.size(); i++) {
                    Theme value = (Theme) themeArrayList.get(i);
                    int[] color = value.getColor();
                    String sharp = value.getShape();
                    usingPosition = compareTheme(arrayOfColor, color, shape, sharp, i);
                }
            }
            // Passes -1 when nothing matched, or when neither wallpaper nor service is active.
            themeAdapter.changeId(usingPosition);
        } catch(Exception e) {
        }
    }

    // Returns i when all colors and the shape match, otherwise the previously found id.
    private int compareTheme(int[] arrayOfColor, int[] color, String shape, String sharp, int i) {
        // Both arrays must have at least seven entries. The shape test sits inside the loop, so a
        // shape mismatch fails at j = 0. For example, equal colors with "heart" against "dot"
        // return usingPosition at once.
        for (int j = 0; j < 7; j++) {
            int x = arrayOfColor[j];
            if (x == color[j] && shape.equals(sharp)) continue;
            i = usingPosition;
            break;
        }
        return i;
    }
    /**
     * Matches by fully qualified class name against ActivityManager.getRunningServices. On newer
     * Android versions that call reports only the caller's own services, which covers a service of
     * this app. getActivity() must be non-null when this is called.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * True when the current live wallpaper comes from this app's package, whichever service in the
     * package provides it.
     */
    private boolean checkSetupLiveWallpaper() {
        Context context = getContext();
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && info.getPackageName().equals(getContext().getPackageName());
    }
    /**
     * Returns its argument unchanged. It is an overload separate from Fragment.getString(int), and
     * the seed queries wrap literals in it.
     */
    private String getString(String string) {
        return string;
    }

    /**
     * There are three paths. If the overlay service runs, only the overlay keys are written, a
     * broadcast with ControlWindow "All" is sent and the tile is marked. Otherwise both key sets
     * are written. If this app's wallpaper is already set, the tile is marked; if not, the system
     * live-wallpaper screen is opened for MyWallpaperService.
     */
    public void useTheme(Theme theme, int position) {
        boolean checkService = isMyServiceRunning(MyWallpaperWindowMService.class);
        if (checkService) {
            applyBorderOverlay(theme);
            Intent intent = new Intent(Contants.Action_ChangeWindownManager);
            intent.putExtra("ControlWindow", "All");
            getContext().sendBroadcast(intent);

            themeAdapter.changeId(position);
            return;
        }
        applyBorderLiveWallpaper(theme);
        applyBorderOverlay(theme);
        if (checkSetupLiveWallpaper()) {
            themeAdapter.changeId(position);
            return;
        }
        // The tile is not marked on this path. When the user comes back, onResume reloads the list
        // and checkThemeUsing marks whatever matches the applied preferences.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getContext(), MyWallpaperService.class));
        startActivity(intent);
    }
    /**
     * Writes the same field set as applyBorderOverlay, but under the FINISH_ keys. HOLERADIUS
     * takes holeRadiusX and INFILITYRADIUS takes the top radius.
     */
    private void applyBorderLiveWallpaper(Theme theme) {
        MySharePreferences.setInt(MySharePreferences.FINISH_SIZE, theme.getSize(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSTOP, theme.getCornerTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSBOTTOM, theme.getCornerBottom(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHTOP, theme.getNotchTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSTOP, theme.getNotchRadiusTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHBOTTOM, theme.getNotchBottom(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHHEIGHT, theme.getNotchHeight(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEX, theme.getHoleX(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEY, theme.getHoleY(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUS, theme.getHoleRadiusX(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUSY, theme.getHoleRadiusY(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLECORNER, theme.getHoleCorner(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYWIDTH, theme.getInfilityWidth(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYHEIGHT, theme.getInfilityHeight(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUS, theme.getInfilityRadiusTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUSB, theme.getInfilityRadiusBottom(), getContext());
        // Only the first six colors are stored. The seventh is rebuilt from the first when the
        // data is read back.
        int[] color = theme.getColor();
        // Each color is stored as "#RRGGBB" without alpha, for example 0xFF123456 becomes
        // "#123456".
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_COLOR1, convertIntToString(color[0]));
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_COLOR2, convertIntToString(color[1]));
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_COLOR3, convertIntToString(color[2]));
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_COLOR4, convertIntToString(color[3]));
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_COLOR5, convertIntToString(color[4]));
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_COLOR6, convertIntToString(color[5]));
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_HOLESHARP, theme.getHoleShape());
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_INFILITYSHARP, theme.getInfilityShape());

        MySharePreferences.setInt(MySharePreferences.FINISH_SPEED, theme.getSpeed(), getContext());
        MySharePreferences.putBoolean(MySharePreferences.FINISH_CHECKNOTCH, theme.isNotchCheck(), getContext());
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_SHAPE, theme.getShape());
        MySharePreferences.setInt(MySharePreferences.FINISH_BACKGROUND, theme.getCheckBackground(), getContext());
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(getContext(), MySharePreferences.FINISH_BACKGROUNDLINK, theme.getLinkBg());
    }

    /**
     * These keys are the ones checkThemeUsing reads back (COLOR1 to COLOR6 and SHAPE) to find the
     * applied theme. useTheme writes them on every path.
     */
    private void applyBorderOverlay(Theme theme) {
        MySharePreferences.setInt(MySharePreferences.SIZE, theme.getSize(), getContext());
        MySharePreferences. setInt(MySharePreferences.RADIUSTOP, theme.getCornerTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.RADIUSBOTTOM, theme.getCornerBottom(), getContext());
        MySharePreferences.setInt(MySharePreferences.NOTCHTOP, theme.getNotchTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSTOP, theme.getNotchRadiusTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), getContext());
        MySharePreferences.setInt(MySharePreferences.NOTCHBOTTOM, theme.getNotchBottom(), getContext());
        MySharePreferences.setInt(MySharePreferences.NOTCHHEIGHT, theme.getNotchHeight(), getContext());
        MySharePreferences.setInt(MySharePreferences.HOLEX, theme.getHoleX(), getContext());
        MySharePreferences.setInt(MySharePreferences.HOLEY, theme.getHoleY(), getContext());
        MySharePreferences.setInt(MySharePreferences.HOLERADIUS, theme.getHoleRadiusX(), getContext());
        MySharePreferences.setInt(MySharePreferences.HOLERADIUSY, theme.getHoleRadiusY(), getContext());
        MySharePreferences.setInt(MySharePreferences.HOLECORNER, theme.getHoleCorner(), getContext());
        MySharePreferences.setInt(MySharePreferences.INFILITYWIDTH, theme.getInfilityWidth(), getContext());
        MySharePreferences.setInt(MySharePreferences.INFILITYHEIGHT, theme.getInfilityHeight(), getContext());
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUS, theme.getInfilityRadiusTop(), getContext());
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUSB, theme.getInfilityRadiusBottom(), getContext());
        int[] color = theme.getColor();
        MySharePreferences.setString(getContext(), MySharePreferences.COLOR1, convertIntToString(color[0]));
        MySharePreferences.setString(getContext(), MySharePreferences.COLOR2, convertIntToString(color[1]));
        MySharePreferences.setString(getContext(), MySharePreferences.COLOR3, convertIntToString(color[2]));
        MySharePreferences.setString(getContext(), MySharePreferences.COLOR4, convertIntToString(color[3]));
        MySharePreferences.setString(getContext(), MySharePreferences.COLOR5, convertIntToString(color[4]));
        MySharePreferences.setString(getContext(), MySharePreferences.COLOR6, convertIntToString(color[5]));
        MySharePreferences.setString(getContext(), MySharePreferences.HOLESHARP, theme.getHoleShape());
        MySharePreferences.setString(getContext(), MySharePreferences.INFILITYSHARP, theme.getInfilityShape());
        MySharePreferences.setInt(MySharePreferences.SPEED, theme.getSpeed(), getContext());
        MySharePreferences.putBoolean(MySharePreferences.CHECKNOTCH, theme.isNotchCheck(), getContext());
        MySharePreferences.setString(getContext(), MySharePreferences.SHAPE, theme.getShape());
        MySharePreferences.setInt(MySharePreferences.BACKGROUND, theme.getCheckBackground(), getContext());
        MySharePreferences.setString(getContext(), MySharePreferences.BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(getContext(), MySharePreferences.BACKGROUNDLINK, theme.getLinkBg());


    }


    private String convertIntToString(int color){
        // Masking with 0xFFFFFF drops the alpha byte, so negative ARGB ints also format as six
        // uppercase hex digits. For example, 0x80123456 and 0xFF123456 both give "#123456".
        return String.format("#%06X", (0xFFFFFF & color));
    }
    /**
     * The switch is turned off before the clear is attempted. WallpaperManager.clear declares
     * IOException, and any failure is swallowed, so the switch stays off either way.
     */
    public void turnOffWallpaper() {
        checkSwichWallpaper = true;
        swEnableWallpaper.setChecked(false);

        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(getContext());
            wallpaperManager.clear();
        } catch (Exception e){
        }
    }
    private void checkSetupCreate() {
        Context context = getContext();
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // If this app's wallpaper is current, the flag becomes false and a broadcast carries
        // "stop" under the Action_StopLiveWallpaper key.
        if (info!= null && info.getPackageName().equals(getContext().getPackageName())) {
            checkSwichWallpaper = false;
            Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
            intent.putExtra(Contants.Action_StopLiveWallpaper, "stop");
            getContext().sendBroadcast(intent);
        } else {
            checkSwichWallpaper = true;
        }
        boolean checkServiceRunning = isMyServiceRunning(MyWallpaperWindowMService.class);

        // The switch is unchecked only when this app's wallpaper is not set and the service is not
        // running. The wallpaper alone or the service alone checks it.
        if (checkSwichWallpaper && !checkServiceRunning) {
            swEnableWallpaper.setChecked(false);
        } else {
            swEnableWallpaper.setChecked(true);
        }
    }
    /**
     * doInBackground builds one Theme per row off the main thread. onPostExecute runs on the main
     * thread and replaces themeArrayList, updates the adapter and marks the applied theme. The
     * private fields are reused as scratch space for the row being read.
     */
    public class GetDataFromDataBase extends AsyncTask<String, Void, List<Object>>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        private int checkBg;
        private int id;
        private String nameThemel;
        private int size;
        private int speed;
        private int cornerTop;
        private int cornerBottom;
        private String shape;
        private String linkBg;
        @Override
        protected List<Object> doInBackground(String... strings) {
            // The loop reads every row the cursor returns, and the cursor is closed after the
            // loop.
            Cursor themeData = themeDataBase.getAllData();
            List<Object> myList = new ArrayList<>();
            while (themeData.moveToNext()) {
                // Columns hold six hex digits, and the '#' prefix makes the "#RRGGBB" form, which
                // parses as an opaque color.
                int color1 = Color.parseColor("#" + themeData.getString(6));
                int color2 = Color.parseColor("#" + themeData.getString(7));
                int color3 = Color.parseColor("#" + themeData.getString(8));
                int color4 = Color.parseColor("#" + themeData.getString(9));
                int color5 = Color.parseColor("#" +themeData.getString(10));
                int color6 = Color.parseColor("#" +themeData.getString(11));
                // color7 repeats column 6, so every Theme color array has seven entries, as
                // compareTheme needs for indexes 0 to 6.
                int color7 = Color.parseColor("#" +themeData.getString(6));
                // Only a stored 1 enables the notch. The seeded rows store 0, so they load as
                // false.
                int typeNothc = themeData.getInt(21);
                boolean checkNotchUse = false;
                if (typeNothc == 1) {
                    checkNotchUse = true;
                }
                id = themeData.getInt(0);
                nameThemel = themeData.getString(1);
                speed = themeData.getInt(2);
                size = themeData.getInt(3);
                cornerTop = themeData.getInt(4);
                cornerBottom = themeData.getInt(5);
                shape = themeData.getString(12);
                checkBg = themeData.getInt(13);
                linkBg = themeData.getString(15);
                int[] color = {color1, color2, color3, color4, color5, color6, color7};
                int  notchTop  = themeData.getInt(16);
                int  notchBottom  = themeData.getInt(17);
                int  notchHeight = themeData.getInt(18);
                int  notchRadiusBottom = themeData.getInt(19);
                int  notchRadiusTop = themeData.getInt(20);
                int holeX = themeData.getInt(22);
                int holeY = themeData.getInt(23);
                int holeRadiusX = themeData.getInt(24);
                int holeRadiusY = themeData.getInt(25);
                int holeCorner= themeData.getInt(26);
                String holeShape = themeData.getString(27);
                int infilityWidth = themeData.getInt(28);
                int infilityHeight = themeData.getInt(29);
                int infilityRadiusTop  = themeData.getInt(30);
                int infilityRadiusBottom = themeData.getInt(31);
                String infilityShape = themeData.getString(32);
                // colorBg gets a '#' prefix here, while linkBg is passed as stored.
                // notchRadiusBottom comes before notchRadiusTop, following the column order.
                Theme theme = new Theme(id, nameThemel, speed, size, cornerTop, cornerBottom, color, shape, checkBg, "#" + themeData.getString(14),
                        linkBg, notchTop, notchBottom, notchHeight,
                        notchRadiusBottom, notchRadiusTop, checkNotchUse, holeX, holeY, holeRadiusX, holeRadiusY, holeCorner, holeShape,
                        infilityWidth, infilityHeight, infilityRadiusTop, infilityRadiusBottom, infilityShape
                        );
                myList.add(theme);
            }
            themeData.close();
            return myList;
        }

        @Override
        protected void onPostExecute(List<Object> stringList) {
            super.onPostExecute(stringList);
            int i = 0;
            // A new list object is built instead of clearing the old one. The click callback reads
            // the field, so it follows the swap.
            themeArrayList = new ArrayList<>();
            for (Object chs : stringList) {
                // Rows are added in cursor order, so index i is also the adapter position that
                // useTheme and checkThemeUsing use.
                themeArrayList.add(i, chs);
                i++;
            }
            // changeList comes before checkThemeUsing so the marked index refers to the new list.
            themeAdapter.changeList(themeArrayList);
            checkThemeUsing();
            // Each onResume makes a new dialog, so only the latest one is dismissed here, and only
            // while it is showing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
