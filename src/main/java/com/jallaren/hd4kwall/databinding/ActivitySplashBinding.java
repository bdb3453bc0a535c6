/*
 * Holds the view tree of the activity_splash layout: a RelativeLayout root and one required
 * ImageView. inflate builds the tree and hands it to bind, which throws if that image is absent.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;

public final class ActivitySplashBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView imgLogo;

    private ActivitySplashBinding(RelativeLayout rootView, ImageView imgLogo) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
      int id;
      missingId: {
        // The ID is assigned to id inside the call, so if the lookup returns null, the code after
        // the block can still name it in the NullPointerException message.
        ImageView imgLogo = ViewBindings.findChildViewById(rootView, id = R.id.img_logo);
        if (imgLogo == null) {
          break missingId;
        }

        // A root that is not a RelativeLayout fails this cast with ClassCastException.
        return new ActivitySplashBinding((RelativeLayout) rootView, imgLogo);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
