/*
 * Wraps one inflated category card, giving typed references to its MaterialCardView root and to
 * five views inside it. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id in a fixed order, then either builds the holder or throws naming the
 * first id it could not find. The references are final, so a holder stays tied to the view tree it
 * was bound from.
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

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jallaren.hd4kwall.R;

public final class LayoutCategoriesBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout clCat;

    @NonNull
    public final RoundedImageView ivCat;

    @NonNull
    public final TextView tvCatTitle;

    @NonNull
    public final TextView tvCatTotal;

    @NonNull
    public final View view1;

    /**
     * Private, so a holder is made only by bind, after every lookup has succeeded; that is what
     * lets each field be marked non-null.
     */
    private LayoutCategoriesBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clCat,
            @NonNull RoundedImageView ivCat, @NonNull TextView tvCatTitle, @NonNull TextView tvCatTotal,
            @NonNull View view1) {
        this.rootView = rootView;
        this.clCat = clCat;
        this.ivCat = ivCat;
        this.tvCatTitle = tvCatTitle;
        this.tvCatTotal = tvCatTotal;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach false, so the parent only supplies layout
        // parameters and the returned view is the layout's own root. Attaching is done by hand
        // below, and with attachToParent true a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCategoriesBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so breaking out of this block leaves id
        // holding the first one not found. For example, if cl_cat is found but iv_cat is not, the
        // exception message ends with id/iv_cat and the later lookups never run.
        missing: {
            id = R.id.cl_cat;
            final ConstraintLayout clCat = ViewBindings.findChildViewById(rootView, id);
            if (clCat == null) {
                break missing;
            }
            id = R.id.iv_cat;
            final RoundedImageView ivCat = ViewBindings.findChildViewById(rootView, id);
            if (ivCat == null) {
                break missing;
            }
            id = R.id.tv_cat_title;
            final TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCatTitle == null) {
                break missing;
            }
            id = R.id.tv_cat_total;
            final TextView tvCatTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCatTotal == null) {
                break missing;
            }
            id = R.id.view1;
            final View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missing;
            }
            // If the root is not a MaterialCardView, this cast throws ClassCastException even
            // though all five children were found.
            return new LayoutCategoriesBinding((MaterialCardView) rootView, clCat, ivCat, tvCatTitle, tvCatTotal,
                    view1);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
