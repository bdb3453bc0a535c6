/*
 * Drives the app from its launcher entry through the theme grid, the theme screen, the theme
 * detail and the wallpaper switch. For each step it checks the plain and FINISH_ preference keys,
 * the live wallpaper chooser intent, broadcasts to the overlay service, and which card is painted
 * as selected. The helpers share the application context and read Robolectric's queue of started
 * activities, so each open or assertChooser takes the next started intent in turn and must follow
 * the click that started it. setWallpaper and overlayRunning set up the two conditions under which
 * a card may be highlighted.
 */
package com.dordavo.codelibs.border;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.codelibs.border.activities.Custom_ThemecreateActivity;
import com.dordavo.codelibs.border.activities.Single_ThemeActivity;
import com.dordavo.codelibs.border.activities.ThemeActivity;
import com.dordavo.codelibs.border.fragments.ThemeFragment;
import com.dordavo.codelibs.border.livewallpaper.MyWallpaperService;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.Contants;
import com.dordavo.codelibs.border.ultis.MySharePreferences;
import com.dordavo.codelibs.border.views.EdgeLightView;
import com.dordavo.codelibs.border.views.RadioImageView;
import com.dordavo.codelibs.border.windowmanager.MyWallpaperWindowMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.Collections;
import java.util.List;

/**
 * The theme list, applying a theme, the theme detail and the wallpaper switch, each from the
 * app's start. The screen is tall, so that every card of a grid is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ThemeJobsTest {
    /**
     * Preferences, shadows and the started-activity queue are all read through this one
     * application, which every helper shares.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void themeActivityFromLnThemeListsTheSeedsOnceAndATapAppliesOne() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        main.findViewById(R.id.lnTheme).performClick();
        ThemeActivity screen = (ThemeActivity) open();
        // The list is compared only once it is filled, so the test waits on its size first.
        AppStart.waitFor(() -> screen.themeArrayList.size() > 0);
        List<Object> seeds = fragment(main).themeArrayList;
        // Seeds are matched by their colour arrays, in order, against the ones the main grid's
        // fragment holds.
        assertEquals(5, screen.themeArrayList.size());
        for (int i = 0; i < 5; i++) {
            assertArrayEquals(((Theme) seeds.get(i)).getColor(), ((Theme) screen.themeArrayList.get(i)).getColor());
        }
        // A fresh launch still counts five cards, so opening ThemeActivity did not add the seeds a
        // second time.
        assertEquals(5, AppStart.themeList(AppStart.launch()).getAdapter().getItemCount());

        // With no overlay running, one tap writes both the plain and the FINISH_ keys and then
        // starts the wallpaper chooser.
        tap(screen.rclTheme, 3);
        assertKeys("", (Theme) seeds.get(3));
        assertKeys("FINISH_", (Theme) seeds.get(3));
        assertChooser();
    }

    @Test
    public void aTappedCardOfTheMainGridIsAppliedAndSelectedOnceTheWallpaperIsSet() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        RecyclerView grid = AppStart.themeList(main);
        assertTrue(grid.getChildAt(0).findViewById(R.id.itemThemeEdlighting) instanceof EdgeLightView);
        assertTrue(grid.getChildAt(0).findViewById(R.id.imgBackground) instanceof RadioImageView);
        Theme theme = (Theme) fragment(main).themeArrayList.get(2);
        tap(grid, 2);
        assertKeys("", theme);
        assertKeys("FINISH_", theme);
        assertChooser();
        // No card is highlighted yet, because the wallpaper is not set and no overlay is running.
        assertEquals(-1, selected(grid));

        setWallpaper();
        // After the wallpaper is set, a new launch highlights the card tapped earlier, which is
        // card 2.
        assertEquals(2, selected(AppStart.themeList(AppStart.launch())));
    }

    @Test
    public void withTheOverlayRunningATapWritesOnlyThePlainKeysAndTellsTheOverlay() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        // With the overlay in the running list, a tap writes only the plain keys and starts no
        // activity. The overlay is told with the last broadcast, whose ControlWindow extra is
        // "All", and the card is highlighted at once.
        overlayRunning(true);
        Theme theme = (Theme) fragment(main).themeArrayList.get(3);
        tap(AppStart.themeList(main), 3);
        assertKeys("", theme);
        assertNull(MySharePreferences.getString(MySharePreferences.FINISH_COLOR1, app));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(Contants.Action_ChangeWindownManager, sent.get(sent.size() - 1).getAction());
        assertEquals("All", sent.get(sent.size() - 1).getStringExtra("ControlWindow"));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(3, selected(AppStart.themeList(main)));
    }

    @Test
    public void highlightNeedsWallpaperOrOverlayAndAllSevenColoursAndTheShape() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        ThemeFragment themes = fragment(main);
        RecyclerView grid = AppStart.themeList(main);
        tap(grid, 2);
        // This traces the rule case by case. With neither wallpaper nor overlay the result is -1.
        // With the overlay alone, and with the wallpaper alone, it is 2.
        assertEquals(-1, highlight(themes));
        overlayRunning(true);
        assertEquals(2, highlight(themes));
        overlayRunning(false);
        setWallpaper();
        assertEquals(2, highlight(themes));

        // A single plain key that no longer matches card 2's colours drops the highlight. Tapping
        // the card writes its keys again and brings it back.
        MySharePreferences.setString(app, MySharePreferences.COLOR4, "#000000");
        assertEquals(-1, highlight(themes));
        tap(grid, 2);
        assertEquals(2, selected(grid));
        // A changed shape also drops the highlight. Tapping card 0 then moves it there, and
        // ThemeActivity's own grid agrees.
        MySharePreferences.setString(app, MySharePreferences.SHAPE, "line");
        assertEquals(-1, highlight(themes));
        tap(grid, 0);
        assertEquals(0, highlight(themes));
        main.findViewById(R.id.lnTheme).performClick();
        ThemeActivity screen = (ThemeActivity) open();
        AppStart.waitFor(() -> screen.themeArrayList.size() > 0);
        assertEquals(0, selected(screen.rclTheme));
    }

    @Test
    public void editButtonOpensTheDetailWhichAppliesAndCustomizesTheTheme() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        Theme theme = (Theme) fragment(main).themeArrayList.get(3);
        // The edit button only opens the detail; COLOR1 is still unset, so nothing is applied.
        AppStart.themeList(main).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cardView_imgEditTheme).performClick();
        assertNull(MySharePreferences.getString(MySharePreferences.COLOR1, app));
        Single_ThemeActivity detail = (Single_ThemeActivity) open();
        assertNotNull(((ImageView) detail.findViewById(R.id.imgBackground)).getDrawable());

        // Apply in the detail writes the FINISH_ keys and asks for the chooser. Customize opens
        // the editor in "update" mode with this theme, matched by id.
        detail.findViewById(R.id.li_applytheme).performClick();
        assertKeys("FINISH_", theme);
        assertChooser();
        detail.findViewById(R.id.li_customizetheme).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(Custom_ThemecreateActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("update", edit.getStringExtra("active"));
        assertEquals(theme.getId(), ((Theme) edit.getBundleExtra("bundle").getSerializable("theme")).getId());
    }

    @Test
    @Config(shadows = ClearingWallpaperManager.class)
    public void wallpaperSwitchOnCopiesThePlainKeysAndAsksForTheChooserAndOffClearsIt() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        // Each plain colour gets its own value; for example i = 3 gives "#030303". This way a
        // FINISH_ key copied from the wrong index fails.
        for (int i = 1; i <= 6; i++) {
            MySharePreferences.setString(app, "COLOR" + i, "#0" + i + "0" + i + "0" + i);
        }
        MySharePreferences.setString(app, MySharePreferences.SHAPE, "dot");
        main.swEnableWallpaper.performClick();
        for (int i = 1; i <= 6; i++) {
            assertEquals("#0" + i + "0" + i + "0" + i, MySharePreferences.getString("FINISH_COLOR" + i, app));
        }
        assertEquals("dot", MySharePreferences.getString(MySharePreferences.FINISH_SHAPE, app));
        assertChooser();

        // Once the wallpaper is set, a second click turns the switch off. The wallpaper info is
        // then null only because the shadow below clears the component.
        setWallpaper();
        main.swEnableWallpaper.performClick();
        assertNull(WallpaperManager.getInstance(app).getWallpaperInfo());
    }

    /**
     * The host's part: on Android clear() puts the default wallpaper back, which Robolectric's
     * ShadowWallpaperManager leaves out.
     */
    @Implements(WallpaperManager.class)
    public static class ClearingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        protected void clear() {
            // reset() drops the component stored by setWallpaperComponent, so getWallpaperInfo
            // returns null afterwards.
            reset();
        }
    }

    /**
     * The theme grid's fragment sits in R.id.frameTheme. The cast fails if anything else is placed
     * there.
     */
    private static ThemeFragment fragment(Activity main) {
        return (ThemeFragment) ((AppCompatActivity) main).getSupportFragmentManager().findFragmentById(R.id.frameTheme);
    }

    /**
     * Takes the next started intent and builds and sets up whatever activity class it names. It
     * throws if nothing was started.
     */
    private Activity open() throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static void tap(RecyclerView grid, int position) throws InterruptedException {
        // findViewHolderForAdapterPosition returns null for a card that is not laid out, which the
        // tall screen from @Config rules out for these positions.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A condition that holds at once is passed, so the work posted by the click gets its turn
        // before the caller reads the grid.
        AppStart.waitFor(() -> true);
    }

    /** The position of the card shown as selected, or -1. */
    private int selected(RecyclerView grid) {
        // It returns the first card whose background is a ColorDrawable of R.color.theme_bg. Any
        // other background type counts as not selected.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            Object background = grid.findViewHolderForAdapterPosition(i).itemView.getBackground();
            if (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == app.getColor(R.color.theme_bg)) {
                return i;
            }
        }
        return -1;
    }

    private int highlight(ThemeFragment themes) throws InterruptedException {
        // checkThemeUsing is called directly, and the looper then runs before the card backgrounds
        // are read.
        themes.checkThemeUsing();
        AppStart.waitFor(() -> true);
        return selected(themes.rclTheme);
    }

    /**
     * Colours are compared as parsed ints, so "#ff0000" and "#FF0000" both match. The prefix is ""
     * for the plain keys or "FINISH_" for the applied ones.
     */
    private void assertKeys(String prefix, Theme theme) {
        for (int i = 0; i < 6; i++) {
            assertEquals(theme.getColor()[i], Color.parseColor(MySharePreferences.getString(prefix + "COLOR" + (i + 1), app)));
        }
        assertEquals(theme.getShape(), MySharePreferences.getString(prefix + "SHAPE", app));
        assertEquals(theme.getSize(), MySharePreferences.getInt(prefix + "SIZE", app));
    }

    private void assertChooser() {
        // Consumes the next started intent. It must be ACTION_CHANGE_LIVE_WALLPAPER, with this
        // app's MyWallpaperService as the component extra.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, MyWallpaperService.class), chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /** What the system's chooser does once the user confirms this app's live wallpaper. */
    private void setWallpaper() throws Exception {
        // setWallpaperComponent is guarded by this permission, so it is granted first.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MyWallpaperService.class));
    }

    private void overlayRunning(boolean running) {
        // Only the overlay's component is filled in, since that is what the running-services list
        // is searched by. Passing false leaves the list empty.
        ActivityManager.RunningServiceInfo overlay = new ActivityManager.RunningServiceInfo();
        overlay.service = new ComponentName(app, MyWallpaperWindowMService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(running ? List.of(overlay) : Collections.emptyList());
    }
}
