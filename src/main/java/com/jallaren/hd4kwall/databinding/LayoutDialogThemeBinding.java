/*
 * Holds typed references into the theme dialog layout: a radio group, three radio buttons and two
 * buttons under a LinearLayout root. Callers get a holder from either inflate overload, or from
 * bind on an existing view. bind resolves the six children in the declared order and fails fast
 * with the first missing id. Beyond exposing these references and the root through getRoot, the
 * holder does no work of its own.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jallaren.hd4kwall.R;

public final class LayoutDialogThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialRadioButton radioButtonDarkThem;

    @NonNull
    public final MaterialRadioButton radioButtonLightThem;

    @NonNull
    public final MaterialRadioButton radioButtonSystemThem;

    @NonNull
    public final RadioGroup radioGroupThem;

    @NonNull
    public final MaterialButton textViewCancelThem;

    @NonNull
    public final MaterialButton textViewOkThem;

    /**
     * Private constructor; all six references arrive from bind already checked, so no field is
     * ever null.
     */
    private LayoutDialogThemeBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialRadioButton radioButtonDarkThem,
            @NonNull MaterialRadioButton radioButtonLightThem, @NonNull MaterialRadioButton radioButtonSystemThem,
            @NonNull RadioGroup radioGroupThem, @NonNull MaterialButton textViewCancelThem,
            @NonNull MaterialButton textViewOkThem) {
        this.rootView = rootView;
        this.radioButtonDarkThem = radioButtonDarkThem;
        this.radioButtonLightThem = radioButtonLightThem;
        this.radioButtonSystemThem = radioButtonSystemThem;
        this.radioGroupThem = radioGroupThem;
        this.textViewCancelThem = textViewCancelThem;
        this.textViewOkThem = textViewOkThem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no parent layout parameters
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // is what bind expects. Attaching, if asked for, happens next and requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.layout_dialog_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogThemeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for every failed lookup: each null result breaks out
        // with id still set to the view it was looking for. So if the radio group is missing after
        // all three radio buttons were found, the message names id/radioGroup_them.
        missing: {
            id = R.id.radioButton_dark_them;
            final MaterialRadioButton radioButtonDarkThem = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonDarkThem == null) {
                break missing;
            }
            id = R.id.radioButton_light_them;
            final MaterialRadioButton radioButtonLightThem = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonLightThem == null) {
                break missing;
            }
            id = R.id.radioButton_system_them;
            final MaterialRadioButton radioButtonSystemThem = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonSystemThem == null) {
                break missing;
            }
            id = R.id.radioGroup_them;
            final RadioGroup radioGroupThem = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupThem == null) {
                break missing;
            }
            id = R.id.textView_cancel_them;
            final MaterialButton textViewCancelThem = ViewBindings.findChildViewById(rootView, id);
            if (textViewCancelThem == null) {
                break missing;
            }
            id = R.id.textView_ok_them;
            final MaterialButton textViewOkThem = ViewBindings.findChildViewById(rootView, id);
            if (textViewOkThem == null) {
                break missing;
            }
            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here instead of returning a holder.
            return new LayoutDialogThemeBinding((LinearLayout) rootView, radioButtonDarkThem, radioButtonLightThem,
                    radioButtonSystemThem, radioGroupThem, textViewCancelThem, textViewOkThem);
        }
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
