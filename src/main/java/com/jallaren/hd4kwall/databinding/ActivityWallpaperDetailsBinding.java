/*
 * Holds the view tree of the activity_wallpaper_details layout: a ConstraintLayout root, a banner
 * container, two floating buttons, a MaterialButton, a MaterialToolbar and a ViewPager. inflate
 * builds the tree and passes it to bind. bind looks up each child by ID in order and throws on the
 * first one missing. The rl field is not a child at all: it holds the root itself, so rl and
 * getRoot() refer to the same object.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallaren.hd4kwall.R;

public final class ActivityWallpaperDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LinearLayout banner;
    public final FloatingActionButton btnDetailsDownload;
    public final MaterialButton btnDetailsSetas;
    public final FloatingActionButton buttonDetailsShare;
    /**
     * Always the same object as rootView, set by casting the root in bind. Changing it through
     * either reference changes the other.
     */
    public final ConstraintLayout rl;
    public final MaterialToolbar toolbarWallDetails;
    public final ViewPager vpWallDetails;

    private ActivityWallpaperDetailsBinding(ConstraintLayout rootView, LinearLayout banner,
            FloatingActionButton btnDetailsDownload, MaterialButton btnDetailsSetas,
            FloatingActionButton buttonDetailsShare, ConstraintLayout rl,
            MaterialToolbar toolbarWallDetails, ViewPager vpWallDetails) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnDetailsDownload = btnDetailsDownload;
        this.btnDetailsSetas = btnDetailsSetas;
        this.buttonDetailsShare = buttonDetailsShare;
        this.rl = rl;
        this.toolbarWallDetails = toolbarWallDetails;
        this.vpWallDetails = vpWallDetails;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityWallpaperDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWallpaperDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; the code below does that when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_wallpaper_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null lookup breaks out of the labeled block with id set to the failed ID. For example,
     * when button_details_share is missing, id equals R.id.button_details_share, and
     * toolbar_wall_details and vp_wall_details are never searched.
     */
    public static ActivityWallpaperDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.btn_details_download;
            FloatingActionButton btnDetailsDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailsDownload == null) {
                break missingId;
            }

            id = R.id.btn_details_setas;
            MaterialButton btnDetailsSetas = ViewBindings.findChildViewById(rootView, id);
            if (btnDetailsSetas == null) {
                break missingId;
            }

            id = R.id.button_details_share;
            FloatingActionButton buttonDetailsShare = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetailsShare == null) {
                break missingId;
            }

            // rl needs no lookup or null check because it is the root view itself. This step can
            // never trigger the missing-view path, but it throws ClassCastException if the root is
            // not a ConstraintLayout.
            ConstraintLayout rl = (ConstraintLayout) rootView;

            id = R.id.toolbar_wall_details;
            MaterialToolbar toolbarWallDetails = ViewBindings.findChildViewById(rootView, id);
            if (toolbarWallDetails == null) {
                break missingId;
            }

            id = R.id.vp_wall_details;
            ViewPager vpWallDetails = ViewBindings.findChildViewById(rootView, id);
            if (vpWallDetails == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as rl, so both fields hold
            // one ConstraintLayout.
            return new ActivityWallpaperDetailsBinding((ConstraintLayout) rootView, banner,
                    btnDetailsDownload, btnDetailsSetas, buttonDetailsShare, rl,
                    toolbarWallDetails, vpWallDetails);
        }
        // getResourceName yields the full resource name, e.g. "Missing required view with ID:
        // com.jallaren.hd4kwall:id/vp_wall_details".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
