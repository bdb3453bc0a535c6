/*
 * Binds a RelativeLayout-rooted layout holding a TouchImageView and a CircularProgressBar, and
 * exposes both as non-null fields. inflate inflates the layout and hands the root to bind; bind
 * also wraps a tree inflated elsewhere. bind looks up iv_wallpaper and then pb_wall_details. The
 * first one missing raises a NullPointerException naming its ID, so a binding is only returned
 * when both views exist.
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

public final class LayoutVpLiveWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TouchImageView ivWallpaper;

  @NonNull
  public final CircularProgressBar pbWallDetails;

  private LayoutVpLiveWallpaperBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutVpLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVpLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root for bind, and attaching is done
    // below on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_vp_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVpLiveWallpaperBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_wallpaper;
      // The generic lookup is cast to TouchImageView at this assignment; a view of another type
      // under this ID throws ClassCastException.
      TouchImageView ivWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (ivWallpaper == null) {
        break missingId;
      }

      id = R.id.pb_wall_details;
      CircularProgressBar pbWallDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbWallDetails == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutVpLiveWallpaperBinding((RelativeLayout) rootView, ivWallpaper,
          pbWallDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
