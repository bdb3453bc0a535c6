/*
 * Holds typed references into the forgot-password layout: a send button, an email input inside a
 * text input layout, and two text views under a ConstraintLayout root. inflate builds the view and
 * passes it to bind. bind resolves the five children in order and throws naming the first missing
 * id. Reading the entered text or handling the button goes through these fields; the holder itself
 * attaches no listeners.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jallaren.hd4kwall.R;

public final class LayoutForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonForgotSend;

    @NonNull
    public final TextInputEditText etForgotEmail;

    @NonNull
    public final TextInputLayout til1;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Private, so every instance comes from bind with all five children found.
     */
    private LayoutForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonForgotSend,
            @NonNull TextInputEditText etForgotEmail, @NonNull TextInputLayout til1, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        this.rootView = rootView;
        this.buttonForgotSend = buttonForgotSend;
        this.etForgotEmail = etForgotEmail;
        this.til1 = til1;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach false gives back the layout root and lets parent supply only layout parameters. A
        // later addView with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so the first null result breaks out with id naming that
        // view. If et_forgot_email is missing, til1, tv1 and tv2 are not searched and the message
        // ends with id/et_forgot_email.
        missing: {
            id = R.id.button_forgot_send;
            final MaterialButton buttonForgotSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonForgotSend == null) {
                break missing;
            }
            id = R.id.et_forgot_email;
            final TextInputEditText etForgotEmail = ViewBindings.findChildViewById(rootView, id);
            if (etForgotEmail == null) {
                break missing;
            }
            id = R.id.til1;
            final TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
            if (til1 == null) {
                break missing;
            }
            id = R.id.tv1;
            final TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missing;
            }
            id = R.id.tv2;
            final TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missing;
            }
            // The cast expects a ConstraintLayout root and throws ClassCastException otherwise.
            return new LayoutForgotPasswordBinding((ConstraintLayout) rootView, buttonForgotSend, etForgotEmail, til1,
                    tv1, tv2);
        }
        // Builds the message from the resource name of the id left by the failing lookup.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
