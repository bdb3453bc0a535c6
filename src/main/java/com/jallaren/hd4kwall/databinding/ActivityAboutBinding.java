/*
 * Holds typed references to the views of the about-screen layout, so a caller can reach them
 * without its own lookups. A caller either inflates through one of the two inflate methods or
 * passes an already inflated root to bind. In both cases bind looks up each required child by id
 * in a fixed order. It either returns a binding whose fields are all non-null or throws, naming
 * the first id it could not find. The fields are final and set only by the private constructor, so
 * a binding never changes after bind returns.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.utils.StatusBarView;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind fills it by casting the root it was
   * given, so it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewAboutLogo;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView textViewAboutAppname;

  @NonNull
  public final TextView textViewAboutAppversion;

  @NonNull
  public final TextView textViewAboutCompany;

  @NonNull
  public final TextView textViewAboutContact;

  @NonNull
  public final TextView textViewAboutEmail;

  @NonNull
  public final TextView textViewAboutSite;

  @NonNull
  public final Toolbar toolbarAbout;

  @NonNull
  public final WebView webView;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAboutLogo, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llWebsite, @NonNull StatusBarView statusBar,
      @NonNull TextView textViewAboutAppname, @NonNull TextView textViewAboutAppversion,
      @NonNull TextView textViewAboutCompany, @NonNull TextView textViewAboutContact,
      @NonNull TextView textViewAboutEmail, @NonNull TextView textViewAboutSite,
      @NonNull Toolbar toolbarAbout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageViewAboutLogo = imageViewAboutLogo;
    this.llCompany = llCompany;
    this.llContact = llContact;
    this.llEmail = llEmail;
    this.llWebsite = llWebsite;
    this.statusBar = statusBar;
    this.textViewAboutAppname = textViewAboutAppname;
    this.textViewAboutAppversion = textViewAboutAppversion;
    this.textViewAboutCompany = textViewAboutCompany;
    this.textViewAboutContact = textViewAboutContact;
    this.textViewAboutEmail = textViewAboutEmail;
    this.textViewAboutSite = textViewAboutSite;
    this.toolbarAbout = toolbarAbout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For a caller with no parent: the view is inflated with no parent and left detached, so the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only so the root gets layout parameters that suit it. Attaching is left
   * to addView below and happens only when attachToParent is true; attachToParent true with a null
   * parent fails at that addView.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so when a lookup breaks out
    // it still holds the failing id for the code after the block.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view: with both the logo and the
      // toolbar absent, only the logo's id is named.
      id = R.id.imageView_about_logo;
      // findChildViewById searches the views below rootView, so the root itself is never matched
      // here.
      ImageView imageViewAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAboutLogo == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_website;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView_about_appname;
      TextView textViewAboutAppname = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutAppname == null) {
        break missingId;
      }

      id = R.id.textView_about_appversion;
      TextView textViewAboutAppversion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutAppversion == null) {
        break missingId;
      }

      id = R.id.textView_about_company;
      TextView textViewAboutCompany = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutCompany == null) {
        break missingId;
      }

      id = R.id.textView_about_contact;
      TextView textViewAboutContact = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutContact == null) {
        break missingId;
      }

      id = R.id.textView_about_email;
      TextView textViewAboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutEmail == null) {
        break missingId;
      }

      id = R.id.textView_about_site;
      TextView textViewAboutSite = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutSite == null) {
        break missingId;
      }

      id = R.id.toolbar_about;
      Toolbar toolbarAbout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAbout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all fourteen lookups succeed. A root of
      // another type passes them and then fails with a ClassCastException instead of the
      // missing-view message.
      return new ActivityAboutBinding((RelativeLayout) rootView, imageViewAboutLogo, llCompany,
          llContact, llEmail, llWebsite, statusBar, textViewAboutAppname, textViewAboutAppversion,
          textViewAboutCompany, textViewAboutContact, textViewAboutEmail, textViewAboutSite,
          toolbarAbout, webView);
    }
    // Reached only through a break, so id is the missing one; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
