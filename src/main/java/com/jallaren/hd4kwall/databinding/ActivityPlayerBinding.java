/*
 * Gives typed access to the player screen's views. Callers get an instance from inflate or from
 * bind on an existing root. bind checks each required id in turn and either returns a binding with
 * every field set or throws, naming the first id it could not find.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.lib.wave.VuMeterView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionSave;

  @NonNull
  public final ImageView actionShare;

  @NonNull
  public final ImageView actionWa;

  @NonNull
  public final LinearLayout detailsAction;

  @NonNull
  public final TextView itemSliderTitle;

  @NonNull
  public final VuMeterView loaderMusic;

  /**
   * Not a separate child: bind fills it with the root itself, so main and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView toolBack;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionSave,
      @NonNull ImageView actionShare, @NonNull ImageView actionWa,
      @NonNull LinearLayout detailsAction, @NonNull TextView itemSliderTitle,
      @NonNull VuMeterView loaderMusic, @NonNull RelativeLayout main,
      @NonNull RecyclerView recycler, @NonNull ImageView toolBack) {
    this.rootView = rootView;
    this.actionSave = actionSave;
    this.actionShare = actionShare;
    this.actionWa = actionWa;
    this.detailsAction = detailsAction;
    this.itemSliderTitle = itemSliderTitle;
    this.loaderMusic = loaderMusic;
    this.main = main;
    this.recycler = recycler;
    this.toolBack = toolBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root can still be handed to bind. With attachToParent
    // true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_save;
      ImageView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.action_share;
      ImageView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.action_wa;
      ImageView actionWa = ViewBindings.findChildViewById(rootView, id);
      if (actionWa == null) {
        break missingId;
      }

      id = R.id.details_action;
      LinearLayout detailsAction = ViewBindings.findChildViewById(rootView, id);
      if (detailsAction == null) {
        break missingId;
      }

      id = R.id.item_slider_title;
      TextView itemSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSliderTitle == null) {
        break missingId;
      }

      id = R.id.loader_music;
      VuMeterView loaderMusic = ViewBindings.findChildViewById(rootView, id);
      if (loaderMusic == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout passes the first
      // six checks. It then fails with a ClassCastException instead of the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tool_back;
      ImageView toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      // Each argument is non-null here, because every lookup above breaks out of the block on
      // null.
      return new ActivityPlayerBinding((RelativeLayout) rootView, actionSave, actionShare, actionWa,
          detailsAction, itemSliderTitle, loaderMusic, main, recycler, toolBack);
    }
    // Only the break paths reach this line; id then holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
