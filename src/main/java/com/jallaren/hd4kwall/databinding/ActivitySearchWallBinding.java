/*
 * Holds the view tree of the activity_search_wall layout: its RelativeLayout root and seven child
 * views as typed, non-null fields, so callers need no lookups of their own. inflate builds the
 * tree from the layout resource and passes it to bind, or callers run bind on a tree they already
 * have. bind finds each child by ID in a fixed order and only builds the object once all seven are
 * found. Otherwise it throws and names the first missing ID.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.utils.StatusBarView;

public final class ActivitySearchWallBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayout banner;
    public final FloatingActionButton fab;
    public final ProgressBar pbWallcat;
    public final RecyclerView rvWallByCat;
    public final StatusBarView statusBar;
    public final Toolbar toolbarWallByCat;
    public final TextView tvEmptyWallcat;

    private ActivitySearchWallBinding(RelativeLayout rootView, LinearLayout banner, FloatingActionButton fab, ProgressBar pbWallcat, RecyclerView rvWallByCat, StatusBarView statusBar, Toolbar toolbarWallByCat, TextView tvEmptyWallcat) {
        this.rootView = rootView;
        this.banner = banner;
        this.fab = fab;
        this.pbWallcat = pbWallcat;
        this.rvWallByCat = rvWallByCat;
        this.statusBar = statusBar;
        this.toolbarWallByCat = toolbarWallByCat;
        this.tvEmptyWallcat = tvEmptyWallcat;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is null and attachToParent is false, so the root comes back detached. The caller
     * must place it, for example by passing getRoot() to setContentView.
     */
    public static ActivitySearchWallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySearchWallBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given; the parent only
        // supplies layout parameters here. Attaching is done separately below, and it needs a
        // non-null parent when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_search_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A lookup that returns null jumps past the return with id still holding that ID. If banner
     * exists but fab does not, the later views are never searched. A root that is not a
     * RelativeLayout fails the cast with ClassCastException.
     */
    public static ActivitySearchWallBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.pb_wallcat;
            ProgressBar pbWallcat = ViewBindings.findChildViewById(rootView, id);
            if (pbWallcat == null) {
                break missingId;
            }

            id = R.id.rv_wall_by_cat;
            RecyclerView rvWallByCat = ViewBindings.findChildViewById(rootView, id);
            if (rvWallByCat == null) {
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

            id = R.id.tv_empty_wallcat;
            TextView tvEmptyWallcat = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyWallcat == null) {
                break missingId;
            }

            return new ActivitySearchWallBinding((RelativeLayout) rootView, banner, fab, pbWallcat,
                    rvWallByCat, statusBar, toolbarWallByCat, tvEmptyWallcat);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing fab
        // reports "Missing required view with ID: com.jallaren.hd4kwall:id/fab".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
