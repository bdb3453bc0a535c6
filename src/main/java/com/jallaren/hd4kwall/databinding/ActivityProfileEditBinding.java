/*
 * Gives typed access to the profile-edit form's views. inflate builds the layout and passes its
 * root to bind. bind looks up every required id in a fixed order and either returns a binding
 * whose eleven child fields are non-null or throws a NullPointerException naming the first id not
 * found. All fields are final, so a binding keeps the views it was built with.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.utils.StatusBarView;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final AppCompatButton buttonProfUpdate;

  @NonNull
  public final EditText editTextProfeditCpassword;

  @NonNull
  public final EditText editTextProfeditEmail;

  @NonNull
  public final EditText editTextProfeditName;

  @NonNull
  public final EditText editTextProfeditPassword;

  @NonNull
  public final EditText editTextProfeditPhone;

  @NonNull
  public final RoundedImageView ivProfile;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final Toolbar toolbarProedit;

  /**
   * Typed as a plain View, so any view class carrying this id in the layout satisfies bind; only
   * its absence fails.
   */
  @NonNull
  public final View view1;

  private ActivityProfileEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout banner,
      @NonNull AppCompatButton buttonProfUpdate, @NonNull EditText editTextProfeditCpassword,
      @NonNull EditText editTextProfeditEmail, @NonNull EditText editTextProfeditName,
      @NonNull EditText editTextProfeditPassword, @NonNull EditText editTextProfeditPhone,
      @NonNull RoundedImageView ivProfile, @NonNull StatusBarView statusBar,
      @NonNull Toolbar toolbarProedit, @NonNull View view1) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonProfUpdate = buttonProfUpdate;
    this.editTextProfeditCpassword = editTextProfeditCpassword;
    this.editTextProfeditEmail = editTextProfeditEmail;
    this.editTextProfeditName = editTextProfeditName;
    this.editTextProfeditPassword = editTextProfeditPassword;
    this.editTextProfeditPhone = editTextProfeditPhone;
    this.ivProfile = ivProfile;
    this.statusBar = statusBar;
    this.toolbarProedit = toolbarProedit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached with no parent, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing the parent still lets inflation use its layout
    // parameters. Attaching happens separately below, only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so that a break leaves it holding the id that failed.
    int id;
    missingId: {
      // Checks stop at the first null: if both banner and view1 are missing, only banner is
      // reported, since it is checked first.
      id = R.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button_prof_update;
      AppCompatButton buttonProfUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfUpdate == null) {
        break missingId;
      }

      id = R.id.editText_profedit_cpassword;
      EditText editTextProfeditCpassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfeditCpassword == null) {
        break missingId;
      }

      id = R.id.editText_profedit_email;
      EditText editTextProfeditEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfeditEmail == null) {
        break missingId;
      }

      id = R.id.editText_profedit_name;
      EditText editTextProfeditName = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfeditName == null) {
        break missingId;
      }

      id = R.id.editText_profedit_password;
      EditText editTextProfeditPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfeditPassword == null) {
        break missingId;
      }

      id = R.id.editText_profedit_phone;
      EditText editTextProfeditPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfeditPhone == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_proedit;
      Toolbar toolbarProedit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProedit == null) {
        break missingId;
      }

      id = R.id.view1;
      // findChildViewById looks among the descendants of rootView, not at rootView itself.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eleven lookups pass. A root of the wrong type
      // therefore fails with a ClassCastException rather than the missing-view message.
      return new ActivityProfileEditBinding((LinearLayout) rootView, banner, buttonProfUpdate,
          editTextProfeditCpassword, editTextProfeditEmail, editTextProfeditName,
          editTextProfeditPassword, editTextProfeditPhone, ivProfile, statusBar, toolbarProedit,
          view1);
    }
    // For example, a missing banner yields "Missing required view with ID:
    // com.jallaren.hd4kwall:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
