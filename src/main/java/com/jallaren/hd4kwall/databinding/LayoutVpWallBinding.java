/*
 * Binds a RelativeLayout-rooted layout holding a TouchImageView and a CircularProgressBar under
 * the same IDs as LayoutVpLiveWallpaperBinding, but it inflates layout_vp_wall. inflate produces
 * the tree and passes its root to bind. bind checks iv_wallpaper, then pb_wall_details. If either
 * is absent it throws a NullPointerException naming the ID; otherwise both fields are non-null.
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

import com.ortiz.touchview.TouchImageView;
import com.jallaren.hd4kwall.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public final class LayoutVpWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivWallpaper;

  @NonNull
  public final CircularProgressBar pbWallDetails;

  private LayoutVpWallBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView ivWallpaper, @NonNull CircularProgressBar pbWallDetails) {
    this.rootView = rootView;
    this.ivWallpaper = ivWallpaper;
    this.pbWallDetails = pbWallDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVpWallBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and does not attach; the caller adds getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false; attaching is explicit
    // below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vp_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpWallBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_wallpaper;
      TouchImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.pb_wall_details;
      CircularProgressBar pbWallDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbWallDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutVpWallBinding((RelativeLayout) rootView, ivWallpaper, pbWallDetails);
    }
    // id holds the ID whose lookup failed; pb_wall_details is named when the image view was found
    // but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
