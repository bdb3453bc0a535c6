/*
 * Checks that every view-binding class in the databinding source folder can inflate its layout
 * inside a plain AppCompatActivity whose theme is a Material one. Each class name comes from a
 * source file name, and its static inflate(LayoutInflater) is called by reflection.
 */
package com.jallaren.hd4kwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayoutUnderTheAppTheme() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TypedValue materialTheme = new TypedValue();
        // The next assertion fails unless the activity's theme resolves isMaterialTheme to a
        // boolean.
        activity.getTheme().resolveAttribute(R.attr.isMaterialTheme, materialTheme, true);
        assertEquals(TypedValue.TYPE_INT_BOOLEAN, materialTheme.type);

        // The path is relative to the test run's working directory, so a run from elsewhere makes
        // list() return null and the length check throw.
        String[] files = new File("src/main/java/com/jallaren/hd4kwall/databinding").list();
        // Pins the number of binding sources, so adding or removing a layout binding means
        // changing this count.
        assertEquals(29, files.length);
        for (String file : files) {
            // For example, ActivitySearchWallBinding.java becomes
            // com.jallaren.hd4kwall.databinding.ActivitySearchWallBinding.
            Class<?> type = Class.forName("com.jallaren.hd4kwall.databinding." + file.replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, activity.getLayoutInflater());
            // The file name is the failure message, so it names the binding whose root is null.
            assertNotNull(file, binding.getRoot());
        }
    }
}
