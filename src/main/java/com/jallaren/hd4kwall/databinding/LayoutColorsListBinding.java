/*
 * Wraps one inflated color list item whose RelativeLayout root holds two rounded images. inflate
 * produces the view and passes it to bind. bind resolves both images by id and throws naming the
 * first missing one; otherwise it returns a holder whose fields point into that view tree.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallaren.hd4kwall.R;

public final class LayoutColorsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivColor;

    @NonNull
    public final RoundedImageView ivColorTick;

    @NonNull
    public final RelativeLayout rlColors;

    private LayoutColorsListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivColor,
            @NonNull RoundedImageView ivColorTick, @NonNull RelativeLayout rlColors) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.ivColorTick = ivColorTick;
        this.rlColors = rlColors;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutColorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutColorsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here, so parent only shapes the layout parameters. With
        // attachToParent true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_colors_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutColorsListBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.iv_color;
            final RoundedImageView ivColor = ViewBindings.findChildViewById(rootView, id);
            if (ivColor == null) {
                break missing;
            }
            id = R.id.iv_color_tick;
            final RoundedImageView ivColorTick = ViewBindings.findChildViewById(rootView, id);
            if (ivColorTick == null) {
                break missing;
            }
            // rlColors is the root itself, not a child, so it needs no lookup and can never be
            // missing. It and getRoot() return the same object, and a root that is not a
            // RelativeLayout throws ClassCastException.
            final RelativeLayout rlColors = (RelativeLayout) rootView;
            return new LayoutColorsListBinding((RelativeLayout) rootView, ivColor, ivColorTick, rlColors);
        }
        // Reached only through a break, with id left at the first lookup that came back null, e.g.
        // id/iv_color_tick when only the tick image is absent.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
