/*
 * Binds a ConstraintLayout-rooted layout holding a MaterialButton, an EditText, a TextView and a
 * RoundedImageView, and exposes them as non-null fields. Inflating goes through inflate, which
 * hands the root to bind; bind also accepts a tree inflated elsewhere. The lookups run
 * button_report_submit, et_report, tv1 and then tv2. A missing view stops bind with a
 * NullPointerException carrying that view's resource name, so construction either yields all four
 * references or fails.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jallaren.hd4kwall.R;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonReportSubmit;

  @NonNull
  public final EditText etReport;

  @NonNull
  public final TextView tv1;

  /**
   * The field tv2 holds a RoundedImageView, not a TextView; code that reads it must use it as that
   * type.
   */
  @NonNull
  public final RoundedImageView tv2;

  private LayoutReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonReportSubmit, @NonNull EditText etReport, @NonNull TextView tv1,
      @NonNull RoundedImageView tv2) {
    this.rootView = rootView;
    this.buttonReportSubmit = buttonReportSubmit;
    this.etReport = etReport;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attachToRoot is false; the root is
    // attached below when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.button_report_submit;
      MaterialButton buttonReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonReportSubmit == null) {
        break missingId;
      }

      id = R.id.et_report;
      EditText etReport = ViewBindings.findChildViewById(rootView, id);
      if (etReport == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      // The generic lookup is cast to RoundedImageView here, so a tv2 view of a different type
      // throws ClassCastException instead of breaking out.
      RoundedImageView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new LayoutReportBinding((ConstraintLayout) rootView, buttonReportSubmit, etReport, tv1,
          tv2);
    }
    // id still holds the ID whose lookup returned null; for example, et_report is named if only
    // the submit button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
