/*
 * Wraps the loader layout, whose only exposed view is its RelativeLayout root. bind performs no
 * child lookups, so it fails only on a null root or one that is not a RelativeLayout.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jallaren.hd4kwall.R;

public final class LayoutLoaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one root.
     */
    @NonNull
    public final RelativeLayout layoutLoader;

    private LayoutLoaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutLoader) {
        this.rootView = rootView;
        this.layoutLoader = layoutLoader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoaderBinding bind(@NonNull View rootView) {
        // Casting null succeeds and no lookup runs here, so without this check a null root would
        // be stored. Instead it throws NullPointerException with the literal message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RelativeLayout layoutLoader = (RelativeLayout) rootView;

        return new LayoutLoaderBinding((RelativeLayout) rootView, layoutLoader);
    }
}
