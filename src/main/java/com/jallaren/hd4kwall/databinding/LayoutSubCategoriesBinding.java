/*
 * Binds a ConstraintLayout-rooted layout with a RoundedImageView and two TextViews, and also
 * exposes the root itself as clSubCat. Callers go through inflate, which hands the inflated root
 * to bind, or call bind on an existing tree. bind assigns clSubCat from the root and then looks up
 * iv_sub_cat, tv_cat_total and tv_sub_cat_title in that order. The first missing child ends it
 * with a NullPointerException, so a returned binding never holds a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallaren.hd4kwall.R;

public final class LayoutSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same view as rootView, because bind fills it by casting the root rather
   * than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clSubCat;

  @NonNull
  public final RoundedImageView ivSubCat;

  @NonNull
  public final TextView tvCatTotal;

  @NonNull
  public final TextView tvSubCatTitle;

  private LayoutSubCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubCat, @NonNull RoundedImageView ivSubCat,
      @NonNull TextView tvCatTotal, @NonNull TextView tvSubCatTitle) {
    this.rootView = rootView;
    this.clSubCat = clSubCat;
    this.ivSubCat = ivSubCat;
    this.tvCatTotal = tvCatTotal;
    this.tvSubCatTitle = tvSubCatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attaching; the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so bind receives the
    // layout root. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoriesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      // Because clSubCat comes from the root, it can never cause the missing-ID path; the first
      // possible failure is iv_sub_cat. This cast throws ClassCastException first if the root is
      // not a ConstraintLayout.
      ConstraintLayout clSubCat = (ConstraintLayout) rootView;

      id = R.id.iv_sub_cat;
      // findChildViewById searches below rootView, and the generic result is cast to
      // RoundedImageView here; a wrong view type throws ClassCastException.
      RoundedImageView ivSubCat = ViewBindings.findChildViewById(rootView, id);
      if (ivSubCat == null) {
        break missingId;
      }

      id = R.id.tv_cat_total;
      TextView tvCatTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTotal == null) {
        break missingId;
      }

      id = R.id.tv_sub_cat_title;
      TextView tvSubCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCatTitle == null) {
        break missingId;
      }

      return new LayoutSubCategoriesBinding((ConstraintLayout) rootView, clSubCat, ivSubCat,
          tvCatTotal, tvSubCatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.jallaren.hd4kwall:id/iv_sub_cat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
