/*
 * Binds a LinearLayout-rooted layout holding one TextView, tvTags. inflate inflates the layout and
 * passes the root to bind. bind makes one lookup and throws a NullPointerException with the ID's
 * resource name if the view is absent.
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

public final class LayoutTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTags;

  private LayoutTagsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTags) {
    this.rootView = rootView;
    this.tvTags = tvTags;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so placing getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tags;
    TextView tvTags = ViewBindings.findChildViewById(rootView, id);
    if (tvTags == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutTagsBinding((LinearLayout) rootView, tvTags);
  }
}
