/*
 * Walks the theme editor in both of its modes: create, started from MainActivity, and update,
 * started from the theme detail. It checks the rows of MainActivity's theme list after
 * MainActivity resumes, the plain key that one editor control writes, the preview's redraw, and
 * the copying of a picked background image. Controls are found by a view tag equal to their
 * preference key or shape name. openNext consumes the next started intent, so it has to follow the
 * click that opens the editor.
 */
package com.dordavo.codelibs.border.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.codelibs.border.AppStart;
import com.dordavo.codelibs.border.MainActivity;
import com.dordavo.codelibs.border.R;
import com.dordavo.codelibs.border.edgelight.EdgeLightAnimate;
import com.dordavo.codelibs.border.fragments.ThemeFragment;
import com.dordavo.codelibs.border.lisener.LisenerChangeWallpaper;
import com.dordavo.codelibs.border.models.Theme;
import com.dordavo.codelibs.border.ultis.MySharePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Native graphics mode makes bitmaps hold real pixels, which the preview and background checks
 * read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Custom_ThemecreateActivityTest {

    @Test
    public void createFromMainActivitySavesANewThemeThatTheListShows() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        main.findViewById(R.id.li_create_theme).performClick();
        // The colour field takes hex digits without "#". The row at index 5 has id 6, after the
        // five seeds. Speed 5 and the first and third colours are what the editor started with,
        // and the typed "00ff00" comes back as #00FF00 through %06X.
        Custom_ThemecreateActivity screen = openNext();
        ((EditText) screen.findViewById(R.id.edtTitle)).setText("Mine");
        ((SeekBar) control(screen, MySharePreferences.SIZE)).setProgress(33);
        ((EditText) control(screen, MySharePreferences.COLOR2)).setText("00ff00");
        control(screen, "heart").performClick();
        screen.findViewById(R.id.btnSave).performClick();
        assertTrue(screen.isFinishing());

        // MainActivity goes through pause and resume as on a return from the editor, and the test
        // then waits until a sixth row appears.
        resume(main);
        AppStart.waitFor(() -> themes(main).size() == 6);
        assertEquals("6 Mine speed 5 size 33 heart #EB1111 #00FF00 #EB11DA", themes(main).get(5));
        assertEquals(6, AppStart.themeList(main).getAdapter().getItemCount());
    }

    @Test
    public void updateFromSingleThemeChangesThatRowAndNoOther() throws Exception {
        MainActivity main = (MainActivity) AppStart.launch();
        List<String> before = themes(main);
        // The edit button of card 1 opens the detail. Its customize button then opens the editor
        // in update mode for that theme.
        AppStart.themeList(main).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cardView_imgEditTheme).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity single = Robolectric.buildActivity(Single_ThemeActivity.class, detail).setup().get();
        single.findViewById(R.id.li_customizetheme).performClick();
        Custom_ThemecreateActivity screen = openNext();
        ((EditText) screen.findViewById(R.id.edtTitle)).setText("Edited");
        ((SeekBar) control(screen, MySharePreferences.SPEED)).setProgress(9);
        control(screen, "square").performClick();
        screen.findViewById(R.id.btnSave).performClick();

        resume(main);
        AppStart.waitFor(() -> themes(main).get(1).contains("Edited"));
        // Only row 1's title, speed and shape may change. Its id 2, size 40 and colours stay as
        // they were, and every other row must equal the snapshot.
        before.set(1, "2 Edited speed 9 size 40 square #FF1926 #FF1926 #FF1926");
        assertEquals(before, themes(main));
    }

    @Test
    public void aChangeWritesItsPlainKeyAndRedrawsThePreviewFromIt() throws Exception {
        AppStart.launch().findViewById(R.id.li_create_theme).performClick();
        Custom_ThemecreateActivity screen = openNext();
        Recorder recorder = new Recorder();
        // The preview's listener is reached by reflection, and its animate field is swapped for a
        // Recorder. This makes the values the editor pushes to the preview readable.
        LisenerChangeWallpaper listener = ReflectionHelpers.getField(screen.edgeLightView, "changeWallpaper");
        listener.animate = recorder;

        ((EditText) control(screen, MySharePreferences.COLOR3)).setText("123456");
        // The stored value gets a "#" in front of the typed digits. COLOR3 arrives at index 2 of
        // the colour array given to the preview.
        assertEquals("#123456", MySharePreferences.getString(MySharePreferences.COLOR3, screen));
        assertEquals(Color.parseColor("#123456"), recorder.colors[2]);

        ((EditText) control(screen, MySharePreferences.BACKGROUNDCOLOR)).setText("FF0000");
        assertEquals("#FF0000", MySharePreferences.getString(MySharePreferences.BACKGROUNDCOLOR, screen));
        // A background colour reaches the preview as a bitmap and is also shown in customImage.
        // Pixel (5, 5) of each must be solid red.
        assertEquals(Color.RED, recorder.background.getPixel(5, 5));
        assertEquals(Color.RED, ((BitmapDrawable) screen.customImage.getDrawable()).getBitmap().getPixel(5, 5));

        // An emoji tile is square, measured with no measure-spec bits.
        View emoji = ((RecyclerView) screen.findViewById(R.id.rclEmoji)).getChildAt(0);
        assertTrue(emoji.getWidth() > 0);
        // The measured sizes with state bits equal the plain width, so neither carries
        // MEASURED_STATE_TOO_SMALL.
        assertEquals(emoji.getWidth(), emoji.getMeasuredWidthAndState());
        assertEquals(emoji.getWidth(), emoji.getMeasuredHeightAndState());
    }

    @Test
    public void aPickedImageIsCopiedIntoTheFilesDirAsTheBackground() throws Exception {
        AppStart.launch().findViewById(R.id.li_create_theme).performClick();
        Custom_ThemecreateActivity screen = openNext();
        control(screen, "Image").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri picked = Uri.parse("content://media/picked/1");
        byte[] bytes = {1, 2, 3, 4};
        // The four bytes are served for the picked URI and the pick's result is delivered.
        // BACKGROUND then becomes 2, and BACKGROUNDLINK must name a file directly inside
        // getFilesDir holding the same bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(2, MySharePreferences.getInt(MySharePreferences.BACKGROUND, screen));
        File file = new File(MySharePreferences.getString(MySharePreferences.BACKGROUNDLINK, screen));
        assertEquals(screen.getFilesDir(), file.getParentFile());
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }

    private static Custom_ThemecreateActivity openNext() {
        // Whatever the next started intent names, it is built as Custom_ThemecreateActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Custom_ThemecreateActivity.class, intent).setup().get();
    }

    private static View control(Activity screen, String tag) {
        // It searches the whole decor view and returns the first view with that tag, or null when
        // none has it.
        return screen.getWindow().getDecorView().findViewWithTag(tag);
    }

    /**
     * Pauses and resumes MainActivity, as on the way back from another screen.
     */
    private static void resume(MainActivity main) {
        // These hidden Activity methods are called by reflection. The two arguments match the
        // platform's performResume(boolean, String).
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
    }

    /**
     * The themes of MainActivity's list, one line each.
     */
    private static List<String> themes(MainActivity main) {
        ThemeFragment fragment = (ThemeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frameTheme);
        List<String> themes = new ArrayList<>();
        for (Object item : fragment.themeArrayList) {
            Theme theme = (Theme) item;
            // Masking with 0xFFFFFF drops alpha, so for example 0xFFEB1111 prints as #EB1111.
            themes.add(theme.getId() + " " + theme.getTitle() + " speed " + theme.getSpeed() + " size " + theme.getSize()
                    + " " + theme.getShape() + String.format(" #%06X #%06X #%06X", 0xFFFFFF & theme.getColor()[0],
                    0xFFFFFF & theme.getColor()[1], 0xFFFFFF & theme.getColor()[2]));
        }
        return themes;
    }

    /**
     * Keeps what the preview was last given.
     */
    static class Recorder extends EdgeLightAnimate {
        /**
         * Both fields are null until the preview first calls the matching method. Neither override
         * calls super, so nothing is drawn.
         */
        int[] colors;
        Bitmap background;

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void changeColor(int[] colors) {
            this.colors = colors;
        }

        @Override
        public void setBitmap(Bitmap bitmap) {
            background = bitmap;
        }
    }
}
