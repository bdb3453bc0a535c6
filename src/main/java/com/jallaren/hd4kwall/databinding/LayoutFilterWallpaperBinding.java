/*
 * Binds the wallpaper filter panel: two buttons, a RecyclerView and six text views under a
 * ConstraintLayout root. Either inflate overload creates the view and passes it to bind. bind
 * resolves the nine children in the order written and throws naming the first one it cannot find;
 * otherwise it returns a holder with every field set. The holder only keeps references and sets no
 * adapter or listeners.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallaren.hd4kwall.R;

public final class LayoutFilterWallpaperBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonFilter;

    @NonNull
    public final MaterialButton buttonFilterClear;

    /**
     * The only list view among the nine children; the holder sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvFilterColors;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvFilterLandscape;

    @NonNull
    public final TextView tvFilterPortrait;

    @NonNull
    public final TextView tvFilterSquare;

    /**
     * Private; only bind creates instances, passing the root cast to ConstraintLayout plus nine
     * children already checked non-null.
     */
    private LayoutFilterWallpaperBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonFilter, @NonNull MaterialButton buttonFilterClear,
            @NonNull RecyclerView rvFilterColors, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvFilterLandscape, @NonNull TextView tvFilterPortrait,
            @NonNull TextView tvFilterSquare) {
        this.rootView = rootView;
        this.buttonFilter = buttonFilter;
        this.buttonFilterClear = buttonFilterClear;
        this.rvFilterColors = rvFilterColors;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvFilterLandscape = tvFilterLandscape;
        this.tvFilterPortrait = tvFilterPortrait;
        this.tvFilterSquare = tvFilterSquare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFilterWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the root is neither attached nor given
        // parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFilterWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the layout root itself, which bind needs. When
        // attachToParent is true the root is added to parent by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_filter_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFilterWallpaperBinding bind(@NonNull View rootView) {
        int id;
        // One exit serves all failures: id is assigned before each lookup, and the first null
        // breaks out, so later ids are never tried. For example, with rv_filter_colors missing,
        // tv1 through tv_filter_square are skipped and the message ends with id/rv_filter_colors.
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
            id = R.id.rv_filter_colors;
            final RecyclerView rvFilterColors = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterColors == null) {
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
            id = R.id.tv3;
            final TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missing;
            }
            id = R.id.tv_filter_landscape;
            final TextView tvFilterLandscape = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterLandscape == null) {
                break missing;
            }
            id = R.id.tv_filter_portrait;
            final TextView tvFilterPortrait = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterPortrait == null) {
                break missing;
            }
            id = R.id.tv_filter_square;
            final TextView tvFilterSquare = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterSquare == null) {
                break missing;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here, after all nine
            // lookups have succeeded.
            return new LayoutFilterWallpaperBinding((ConstraintLayout) rootView, buttonFilter, buttonFilterClear,
                    rvFilterColors, tv1, tv2, tv3, tvFilterLandscape, tvFilterPortrait, tvFilterSquare);
        }
        // Reached only by a break; the NullPointerException message carries the resource name of
        // id, e.g. one ending in id/tv_filter_square when only that view is absent.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
