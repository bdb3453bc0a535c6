/*
 * Gives typed access to the live wallpaper filter panel: two buttons and five text views inside a
 * ConstraintLayout root. inflate hands the new view to bind, which checks the seven children in
 * the fixed order of the labeled block. bind then either returns a holder with every field set or
 * throws naming the first absent id. Fields are final and public, so callers read the views
 * directly without further lookups.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallaren.hd4kwall.R;

public final class LayoutFilterLiveWallpaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonFilter;

    @NonNull
    public final MaterialButton buttonFilterClear;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvFilterMostDownload;

    @NonNull
    public final TextView tvFilterPopular;

    @NonNull
    public final TextView tvFilterRated;

    /**
     * Only bind calls this, after all seven lookups returned non-null, which the NonNull field
     * annotations depend on.
     */
    private LayoutFilterLiveWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonFilter, @NonNull MaterialButton buttonFilterClear,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvFilterMostDownload,
            @NonNull TextView tvFilterPopular, @NonNull TextView tvFilterRated) {
        this.rootView = rootView;
        this.buttonFilter = buttonFilter;
        this.buttonFilterClear = buttonFilterClear;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvFilterMostDownload = tvFilterMostDownload;
        this.tvFilterPopular = tvFilterPopular;
        this.tvFilterRated = tvFilterRated;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent means no parent layout
        // parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent goes to the inflater only for layout parameters; the root is attached by hand
        // below. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_filter_live_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterLiveWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null: each step sets id first, so breaking out leaves id
        // naming the missing view. If button_filter is absent, none of the other six are searched
        // and the message ends with id/button_filter.
        missing: {
            id = R.id.button_filter;
            final MaterialButton buttonFilter = ViewBindings.findChildViewById(rootView, id);
            if (buttonFilter == null) {
                break missing;
            }
            id = R.id.button_filter_clear;
            final MaterialButton buttonFilterClear = ViewBindings.findChildViewById(rootView, id);
            if (buttonFilterClear == null) {
                break missing;
            }
            id = R.id.tv1;
            final TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missing;
            }
            id = R.id.tv2;
            final TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missing;
            }
            id = R.id.tv_filter_most_download;
            final TextView tvFilterMostDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterMostDownload == null) {
                break missing;
            }
            id = R.id.tv_filter_popular;
            final TextView tvFilterPopular = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterPopular == null) {
                break missing;
            }
            id = R.id.tv_filter_rated;
            final TextView tvFilterRated = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterRated == null) {
                break missing;
            }
            // The cast requires a ConstraintLayout root; a root of another type throws
            // ClassCastException even though every child was found.
            return new LayoutFilterLiveWallpaperBinding((ConstraintLayout) rootView, buttonFilter, buttonFilterClear,
                    tv1, tv2, tvFilterMostDownload, tvFilterPopular, tvFilterRated);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
