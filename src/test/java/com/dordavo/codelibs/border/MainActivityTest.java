/*
 * Launches the app through its launcher entry and checks that it opens MainActivity with its edge
 * light preview, the five seeded themes in list order, and a correctly sized picture on the first
 * card.
 */
package com.dordavo.codelibs.border;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dordavo.codelibs.border.fragments.ThemeFragment;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.views.EdgeLightView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherEntryStartsMainActivityWithTheFiveSeedThemes() throws Exception {
        Activity activity = AppStart.launch();

        assertTrue(activity instanceof MainActivity);
        assertTrue(activity.findViewById(R.id.elvColorLight) instanceof EdgeLightView);
        ThemeFragment fragment = (ThemeFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.frameTheme);
        List<String> titles = new ArrayList<>();
        for (Object theme : fragment.themeArrayList) {
            titles.add(((Theme) theme).getTitle());
        }
        // The order is the list's own, not numeric: sample 2 comes before sample 1.
        assertEquals(List.of("Color sample 0", "Color sample 2", "Color sample 1", "Color sample 3", "Color sample 4"), titles);
        assertEquals(5, AppStart.themeList(activity).getAdapter().getItemCount());
        // A card's picture is as wide as the card and 16:9 tall, with no measure-spec bits.
        View picture = AppStart.themeList(activity).getChildAt(0).findViewById(R.id.imgBackground);
        assertTrue(picture.getWidth() > 0);
        // getMeasuredWidthAndState also carries state bits such as MEASURED_STATE_TOO_SMALL, so
        // its equality with the plain width shows that no such bit was set.
        assertEquals(picture.getWidth(), picture.getMeasuredWidthAndState());
        // The height is the width times 16 over 9 in integer arithmetic, so a 360-pixel-wide
        // picture must measure 640.
        assertEquals(picture.getWidth() * 16 / 9, picture.getMeasuredHeightAndState());
    }
}
