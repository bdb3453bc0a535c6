/*
 * Exercises AdapterWallpaper in a Robolectric activity. showExample lays out two wallpapers around
 * a null entry in a two-column staggered grid, then idles the main looper so view holders exist.
 * The first test checks that the null entry becomes a full-width ad slot showing its no-ad view,
 * that each tile's placeholder shape follows its orientation, and that tapping an image reports
 * its position. The second runs the local wallpaper API server as a child process and checks that
 * the like button toggles a favourite only after a user id is stored.
 */
package com.jallaren.hd4kwall.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dordavo.codelibs.border.AppStart;
import com.dordavo.codelibs.border.ads.Admob;
import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.apiservices.APIClient;
import com.jallaren.hd4kwall.databinding.ActivitySearchWallBinding;
import com.jallaren.hd4kwall.items.ItemWallpaper;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's example, down to the idle() call, then what it shows and what its like button does.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterWallpaperTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ArrayList<ItemWallpaper> wallpapers = new ArrayList<>();
    /**
     * Collects each position the adapter's click callback passes, in order, so a tap on the Sea
     * tile at position 2 leaves [2].
     */
    private final List<Integer> clicked = new ArrayList<>();

    /** The README's example. */
    private RecyclerView showExample() {
        Robolectric.setupContentProvider(PicassoProvider.class); // as Android does from the manifest
        ActivitySearchWallBinding binding = ActivitySearchWallBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        wallpapers.add(new ItemWallpaper("1", "Mountains", "file:///sdcard/1.jpg", "Portrait", false));
        wallpapers.add(null); // a native ad slot
        wallpapers.add(new ItemWallpaper("2", "Sea", "file:///sdcard/2.jpg", "Landscape", false));
        binding.rvWallByCat.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvWallByCat.setAdapter(new AdapterWallpaper(activity, wallpapers, clicked::add));
        // Runs the posted layout work, without which findViewHolderForAdapterPosition could return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return binding.rvWallByCat;
    }

    @Test
    public void showsTilesAndAnAdSlotAndReportsTheClickedPosition() {
        RecyclerView list = showExample();
        assertEquals(((View) list.getParent()).getWidth(), list.getWidth());
        Admob.AdsHolder ad = (Admob.AdsHolder) list.findViewHolderForAdapterPosition(1);
        // A full-span holder takes both grid columns instead of one.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) ad.itemView.getLayoutParams()).isFullSpan());
        // With no ad loaded, the slot must show its no-ad view and hide the ad view.
        assertEquals(View.VISIBLE, ad.noAdsLayout.getVisibility());
        assertEquals(View.GONE, ad.adsLayout.getVisibility());

        View sea = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Sea", ((TextView) sea.findViewById(R.id.tv_wall_cat)).getText().toString());
        // Sea is "Landscape", so its placeholder is wider than tall, while Mountains at position 0
        // is "Portrait" and taller than wide.
        Drawable wide = placeholderOf(sea), tall = placeholderOf(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(wide.getIntrinsicWidth() > wide.getIntrinsicHeight());
        assertTrue(tall.getIntrinsicWidth() < tall.getIntrinsicHeight());

        sea.findViewById(R.id.iv_wallpaper).performClick();
        assertEquals(List.of(2), clicked);
    }

    @Test
    public void aLikeTapTogglesTheTileAsAFavouriteOnTheApiStandInOnlyWhenSignedIn() throws Exception {
        // The stand-in started as the README starts it, on a free port.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/wallpaper-api/WallpaperApiServer.java", "0").redirectErrorStream(true).start();
        // baseUrl is static and shared, so it is kept here and restored in the finally block for
        // later tests.
        String given = APIClient.baseUrl;
        try {
            BufferedReader log = new BufferedReader(new InputStreamReader(server.getInputStream()));
            String started = log.readLine();
            APIClient.baseUrl = started.substring(started.indexOf("http://127.0.0.1:"));
            View like = showExample().findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.button_wall_fav);

            // No user id is stored yet, so no request may go out; the next log line being the
            // "added" line proves it.
            like.performClick(); // signed out: nothing is sent
            // commit() writes at once, so the next tap already sees user 42.
            activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("user_id", "42").commit();
            like.performClick();
            AppStart.waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(wallpapers.get(2).isFav());
            // The server prints one line per handled request, and readLine blocks until that line
            // arrives.
            assertEquals("favorite_post user_id=42 item_id=2 added", log.readLine());

            // The same item is now present for user 42, so the server removes it and the tile's
            // favourite flag turns off.
            like.performClick();
            AppStart.waitFor(() -> "Removed from favourites".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(wallpapers.get(2).isFav());
            assertEquals("favorite_post user_id=42 item_id=2 removed", log.readLine());
        } finally {
            // Runs even when an assertion fails, so the shared URL is restored and the child
            // process stopped.
            APIClient.baseUrl = given;
            server.destroy();
        }
    }

    /** The image file can't be read, so the placeholder stays. */
    private static Drawable placeholderOf(View tile) {
        return ((ImageView) tile.findViewById(R.id.iv_wallpaper)).getDrawable();
    }
}
