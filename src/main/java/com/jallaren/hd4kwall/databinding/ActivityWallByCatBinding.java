/*
 * Holds the view tree of the activity_wall_by_cat layout: a ConstraintLayout root and six child
 * views. These are a CircularProgressBar from the castorflex library, two RecyclerViews, a
 * StatusBarView, a toolbar and an empty-state TextView. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up each ID in a fixed order and constructs the object
 * only when all six resolve, so every public field is non-null afterward.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.utils.StatusBarView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class ActivityWallByCatBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CircularProgressBar pbCat;
    public final RecyclerView rvCat;
    public final RecyclerView rvSubCat;
    public final StatusBarView statusBar;
    public final Toolbar toolbarWallByCat;
    public final TextView tvEmptyCat;

    private ActivityWallByCatBinding(ConstraintLayout rootView, CircularProgressBar pbCat,
            RecyclerView rvCat, RecyclerView rvSubCat, StatusBarView statusBar,
            Toolbar toolbarWallByCat, TextView tvEmptyCat) {
        this.rootView = rootView;
        this.pbCat = pbCat;
        this.rvCat = rvCat;
        this.rvSubCat = rvSubCat;
        this.statusBar = statusBar;
        this.toolbarWallByCat = toolbarWallByCat;
        this.tvEmptyCat = tvEmptyCat;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWallByCatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWallByCatBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater; it happens below only when attachToParent is
        // true, and then parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.activity_wall_by_cat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup first records its ID in id, so a null result can break out of the labeled block
     * and still report which view was missing. Checking stops at the first gap. If rv_cat is
     * absent, rv_sub_cat and the three IDs after it are never searched.
     */
    public static ActivityWallByCatBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.pb_cat;
            CircularProgressBar pbCat = ViewBindings.findChildViewById(rootView, id);
            if (pbCat == null) {
                break missingId;
            }

            id = R.id.rv_cat;
            RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
            if (rvCat == null) {
                break missingId;
            }

            id = R.id.rv_sub_cat;
            RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCat == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.toolbar_wall_by_cat;
            Toolbar toolbarWallByCat = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWallByCat == null) {
                break missingId;
            }

            id = R.id.tv_empty_cat;
            TextView tvEmptyCat = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCat == null) {
                break missingId;
            }

            // Both RecyclerViews must be present for this return to run. The root is cast to
            // ConstraintLayout, so another root type throws ClassCastException here.
            return new ActivityWallByCatBinding((ConstraintLayout) rootView, pbCat, rvCat,
                    rvSubCat, statusBar, toolbarWallByCat, tvEmptyCat);
        }
        // getResourceName expands the numeric ID, e.g. a missing rv_sub_cat reports "Missing
        // required view with ID: com.jallaren.hd4kwall:id/rv_sub_cat".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
