/*
 * Binds a ConstraintLayout-rooted layout that holds a MaterialButton and two TextViews. Both
 * inflate overloads inflate the layout and then delegate to bind, so every instance is built on
 * that one checked path. bind resolves button_permission, tv1 and tv2 in that order. If one is
 * absent it throws a NullPointerException naming that ID; otherwise it returns a binding whose
 * fields are never null.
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

import com.google.android.material.button.MaterialButton;
import com.jallaren.hd4kwall.R;

public final class LayoutPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonPermission;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private LayoutPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonPermission, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.buttonPermission = buttonPermission;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so adding getRoot() to a hierarchy is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens below so the returned root
    // stays the layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.button_permission;
      MaterialButton buttonPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermission == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new LayoutPermissionBinding((ConstraintLayout) rootView, buttonPermission, tv1, tv2);
    }
    // This is reached only through a break, with id still holding the failing ID; for example, tv2
    // is named when the button and tv1 were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
