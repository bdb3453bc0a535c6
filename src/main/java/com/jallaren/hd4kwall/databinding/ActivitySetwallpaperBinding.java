/*
 * Holds the view tree of the activity_setwallpaper layout: a RelativeLayout root, a floating
 * button, an ImageView, a CropImageView from the cropper library and a StatusBarView. inflate
 * builds the tree and passes it to bind. bind checks the four child IDs in order and builds the
 * object only if all of them resolve; otherwise it throws with the first missing ID.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.utils.StatusBarView;

public final class ActivitySetwallpaperBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final FloatingActionButton buttonSetwallpaper;
    public final ImageView ivBackCrop;
    public final CropImageView ivCrop;
    public final StatusBarView statusBar;

    private ActivitySetwallpaperBinding(RelativeLayout rootView,
            FloatingActionButton buttonSetwallpaper, ImageView ivBackCrop, CropImageView ivCrop,
            StatusBarView statusBar) {
        this.rootView = rootView;
        this.buttonSetwallpaper = buttonSetwallpaper;
        this.ivBackCrop = ivBackCrop;
        this.ivCrop = ivCrop;
        this.statusBar = statusBar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySetwallpaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetwallpaperBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself; with attachToParent true the code adds it
        // to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_setwallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * break missingId skips to the throw with id holding the ID that failed. If iv_back_crop is
     * absent, only button_setwallpaper has been searched, and iv_crop and statusBar are never
     * looked up.
     */
    public static ActivitySetwallpaperBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.button_setwallpaper;
            FloatingActionButton buttonSetwallpaper = ViewBindings.findChildViewById(rootView, id);
            if (buttonSetwallpaper == null) {
                break missingId;
            }

            id = R.id.iv_back_crop;
            ImageView ivBackCrop = ViewBindings.findChildViewById(rootView, id);
            if (ivBackCrop == null) {
                break missingId;
            }

            id = R.id.iv_crop;
            CropImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
            if (ivCrop == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a tree with a different root type throws
            // ClassCastException rather than the missing-view error.
            return new ActivitySetwallpaperBinding((RelativeLayout) rootView, buttonSetwallpaper,
                    ivBackCrop, ivCrop, statusBar);
        }
        // getResourceName converts the failed ID to its full resource name for the message, e.g.
        // "com.jallaren.hd4kwall:id/iv_crop".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
