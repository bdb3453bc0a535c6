package com.jallaren.hd4kwall.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dordavo.codelibs.border.ads.Admob;
import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.databinding.ActivitySearchWallBinding;
import com.jallaren.hd4kwall.items.ItemWallpaper;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's example, down to the idle() call, then what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterWallpaperTest {

    @Test
    public void showsTilesAndAnAdSlotAndReportsTheClickedPosition() {
        Robolectric.setupContentProvider(PicassoProvider.class); // as Android does from the manifest
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivitySearchWallBinding binding = ActivitySearchWallBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());

        ArrayList<ItemWallpaper> wallpapers = new ArrayList<>();
        wallpapers.add(new ItemWallpaper("1", "Mountains", "file:///sdcard/1.jpg", "Portrait", false));
        wallpapers.add(null); // a native ad slot
        wallpapers.add(new ItemWallpaper("2", "Sea", "file:///sdcard/2.jpg", "Landscape", false));
        List<Integer> clicked = new ArrayList<>();
        binding.rvWallByCat.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.rvWallByCat.setAdapter(new AdapterWallpaper(activity, wallpapers, clicked::add));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = binding.rvWallByCat;
        Admob.AdsHolder ad = (Admob.AdsHolder) list.findViewHolderForAdapterPosition(1);
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) ad.itemView.getLayoutParams()).isFullSpan());
        assertEquals(View.VISIBLE, ad.noAdsLayout.getVisibility());
        assertEquals(View.GONE, ad.adsLayout.getVisibility());

        View sea = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Sea", ((TextView) sea.findViewById(R.id.tv_wall_cat)).getText().toString());
        Drawable wide = placeholderOf(sea), tall = placeholderOf(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(wide.getIntrinsicWidth() > wide.getIntrinsicHeight());
        assertTrue(tall.getIntrinsicWidth() < tall.getIntrinsicHeight());

        sea.findViewById(R.id.iv_wallpaper).performClick();
        assertEquals(List.of(2), clicked);
    }

    /** The image file can't be read, so the placeholder stays. */
    private static Drawable placeholderOf(View tile) {
        return ((ImageView) tile.findViewById(R.id.iv_wallpaper)).getDrawable();
    }
}
