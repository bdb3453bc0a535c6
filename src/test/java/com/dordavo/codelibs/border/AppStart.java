/*
 * Test helpers for Robolectric. launch finds the launcher activity through the package manager,
 * runs it through setup and waits until the theme list has items. waitFor drives the main looper's
 * clock and gives background threads time to run. screenshot and describe capture a window as an
 * image or as text.
 */
package com.dordavo.codelibs.border;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a launcher does: the activity of the manifest's MAIN/LAUNCHER entry, run
 * until its start-up work (the theme fragment, the database seeding, the list load) is done.
 */
public class AppStart {

    public static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class comes from the intent's component, so the test follows whichever activity the
        // manifest marks as the launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // setup has already run the lifecycle through resume; the list fills in later from work
        // that was posted, so the test must wait for it.
        waitFor(() -> themeList(activity) != null && themeList(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Runs the main looper, its clock moving on, and background work until done holds.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A wall-clock limit of 20 seconds, so a condition that never holds fails the test instead
        // of hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor moves the paused looper's clock 50 ms ahead and runs every task due by then,
            // including delayed posts; the short sleep lets background threads make progress
            // between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        // One more pass runs whatever the finishing work posted just before the condition became
        // true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static RecyclerView themeList(Activity activity) {
        return activity.findViewById(R.id.rclTheme);
    }

    /**
     * Draws the activity's window into a PNG file.
     */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view must already be laid out, because createBitmap throws on a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The shown texts, switches and lists of a view tree, one line each.
     */
    public static void describe(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CompoundButton is tested first because it is itself a TextView, so a switch prints its
        // label and its on or off state on one line.
        if (view instanceof CompoundButton) {
            out.append(((TextView) view).getText()).append(": ").append(((CompoundButton) view).isChecked() ? "on" : "off").append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof RecyclerView) {
            // The item count is the adapter's, while the child count covers only the rows actually
            // bound; those rows are then described by the recursion below.
            out.append("list of ").append(((RecyclerView) view).getAdapter().getItemCount()).append(" items, ")
                    .append(((RecyclerView) view).getChildCount()).append(" shown:\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
