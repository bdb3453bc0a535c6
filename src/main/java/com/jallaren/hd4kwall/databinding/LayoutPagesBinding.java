/*
 * Binds a ConstraintLayout-rooted layout holding a TextView and a plain View, and exposes both as
 * non-null fields. inflate builds the view tree and hands it to bind, and bind can also be called
 * on a tree inflated elsewhere. The lookups run tvPages first, then viewPages. The first one
 * missing aborts with a NullPointerException that carries its resource name.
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

import com.jallaren.hd4kwall.R;

public final class LayoutPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPages;

  @NonNull
  public final View viewPages;

  private LayoutPagesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPages,
      @NonNull View viewPages) {
    this.rootView = rootView;
    this.tvPages = tvPages;
    this.viewPages = viewPages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching; the caller adds getRoot() to
    // the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout root, which is what bind
    // needs. Attaching is done by hand afterwards, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.tv_pages;
      TextView tvPages = ViewBindings.findChildViewById(rootView, id);
      if (tvPages == null) {
        break missingId;
      }

      id = R.id.view_pages;
      View viewPages = ViewBindings.findChildViewById(rootView, id);
      if (viewPages == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout; both
      // lookups have already succeeded by then.
      return new LayoutPagesBinding((ConstraintLayout) rootView, tvPages, viewPages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
