/*
 * Checks that SpinAdapter shows each given string in the tv_spinner view of layout_spinner, both
 * as the Spinner's selected view and as a drop-down row.
 */
package com.jallaren.hd4kwall.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallaren.hd4kwall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpinAdapterTest {

    @Test
    public void rowsShowTheGivenStrings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new SpinAdapter(activity, R.layout.layout_spinner, new ArrayList<>(List.of("Latest", "Popular"))));
        activity.setContentView(spinner);
        // Selects index 1 and then idles the looper so the selected view is built before it is
        // read.
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, spinner.getCount());
        assertEquals("Popular", ((TextView) spinner.getSelectedView().findViewById(R.id.tv_spinner)).getText().toString());
        // Passing a null convertView makes the adapter build a fresh row for position 0.
        TextView first = spinner.getAdapter().getDropDownView(0, null, spinner).findViewById(R.id.tv_spinner);
        assertEquals("Latest", first.getText().toString());
    }
}
