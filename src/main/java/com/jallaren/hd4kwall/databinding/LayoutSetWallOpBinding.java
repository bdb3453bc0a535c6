/*
 * Binds a LinearLayout-rooted layout holding three TextViews, tvSetAll, tvSetHome and tvSetLock,
 * and exposes them as non-null fields. Both inflate overloads inflate the layout and then call
 * bind; bind alone can wrap a tree inflated elsewhere. bind searches for the three IDs in that
 * order. It throws a NullPointerException naming the first one absent, so a returned binding
 * always holds all three views.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;

public final class LayoutSetWallOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSetAll;

  @NonNull
  public final TextView tvSetHome;

  @NonNull
  public final TextView tvSetLock;

  private LayoutSetWallOpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSetAll,
      @NonNull TextView tvSetHome, @NonNull TextView tvSetLock) {
    this.rootView = rootView;
    this.tvSetAll = tvSetAll;
    this.tvSetHome = tvSetHome;
    this.tvSetLock = tvSetLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetWallOpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without parent layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetWallOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root itself for bind. Attaching
    // is explicit, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_set_wall_op, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetWallOpBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.tv_set_all;
      TextView tvSetAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAll == null) {
        break missingId;
      }

      id = R.id.tv_set_home;
      TextView tvSetHome = ViewBindings.findChildViewById(rootView, id);
      if (tvSetHome == null) {
        break missingId;
      }

      id = R.id.tv_set_lock;
      TextView tvSetLock = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutSetWallOpBinding((LinearLayout) rootView, tvSetAll, tvSetHome, tvSetLock);
    }
    // This is reached only by a break, so id is the failing lookup's ID; tv_set_lock is named when
    // the other two exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
