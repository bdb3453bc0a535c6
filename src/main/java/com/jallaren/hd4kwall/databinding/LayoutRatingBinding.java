/*
 * Binds a ConstraintLayout-rooted layout with two MaterialButtons, an AppCompatRatingBar and a
 * TextView, each exposed as a non-null field. The inflate overloads inflate the layout and pass
 * the root to bind, which can also take a tree inflated elsewhere. bind checks
 * button_later_rating, button_submit_rating, rb_add and tv_rate in that order. The first absent
 * view ends it with a NullPointerException naming its ID, so a returned binding always holds all
 * four views.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.jallaren.hd4kwall.R;

public final class LayoutRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonLaterRating;

  @NonNull
  public final MaterialButton buttonSubmitRating;

  @NonNull
  public final AppCompatRatingBar rbAdd;

  @NonNull
  public final TextView tvRate;

  private LayoutRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonLaterRating, @NonNull MaterialButton buttonSubmitRating,
      @NonNull AppCompatRatingBar rbAdd, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.buttonLaterRating = buttonLaterRating;
    this.buttonSubmitRating = buttonSubmitRating;
    this.rbAdd = rbAdd;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching is done
    // explicitly afterwards. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.button_later_rating;
      MaterialButton buttonLaterRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonLaterRating == null) {
        break missingId;
      }

      id = R.id.button_submit_rating;
      MaterialButton buttonSubmitRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitRating == null) {
        break missingId;
      }

      id = R.id.rb_add;
      // The declared type is checked at this assignment; a view under rb_add that is not an
      // AppCompatRatingBar throws ClassCastException rather than the missing-view exception.
      AppCompatRatingBar rbAdd = ViewBindings.findChildViewById(rootView, id);
      if (rbAdd == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutRatingBinding((ConstraintLayout) rootView, buttonLaterRating,
          buttonSubmitRating, rbAdd, tvRate);
    }
    // getResourceName gives the package-qualified name, so the message names the exact missing ID,
    // such as rb_add when both buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
