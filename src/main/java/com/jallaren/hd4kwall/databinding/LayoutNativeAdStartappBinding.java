/*
 * Wraps a RelativeLayout-rooted layout that holds a title, a description, an icon, a button and an
 * attribution text, and gives typed, non-null references to each of them. Callers either inflate
 * the layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated tree straight to bind. bind looks up the children in a fixed order and stops with a
 * NullPointerException at the first one it cannot find, so any binding it returns holds every
 * view. The instance keeps only these references and has no other state.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallaren.hd4kwall.R;

public final class LayoutNativeAdStartappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundedImageView icon;

  /**
   * This is the same object as rootView, so it and getRoot() return one instance; bind casts the
   * root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlNativeStartapp;

  @NonNull
  public final TextView title;

  private LayoutNativeAdStartappBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution, @NonNull Button button, @NonNull TextView description,
      @NonNull RoundedImageView icon, @NonNull RelativeLayout rlNativeStartapp,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.rlNativeStartapp = rlNativeStartapp;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the inflated root itself, the view a caller adds to a hierarchy when inflate was not
    // asked to attach it.
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdStartappBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attaching, so the root gets no layout params from a parent
    // and the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdStartappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_native_ad_startapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdStartappBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.ad_attribution;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another type under this ID throws ClassCastException instead of breaking out.
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root fills this field directly, so it can never take the missing-ID path; the cast
      // throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlNativeStartapp = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNativeAdStartappBinding((RelativeLayout) rootView, adAttribution, button,
          description, icon, rlNativeStartapp, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, e.g. "Missing required view with ID:
    // com.jallaren.hd4kwall:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
