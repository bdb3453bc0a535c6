/*
 * Holds the view tree of the activity_setting layout: a LinearLayout root and twenty child views,
 * among them switches, text rows, a RecyclerView, a toolbar and a StatusBarView. There are two
 * ways in. inflate builds the tree from the layout resource and passes it to bind, or callers run
 * bind on a tree they already have. bind requires every one of the twenty IDs to be present under
 * the root. It checks them one at a time in a fixed order, and the first one that is absent ends
 * the search with a NullPointerException naming it. Once built, every public field is final and
 * non-null, so callers never need null checks.
 */
package com.jallaren.hd4kwall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallaren.hd4kwall.R;
import com.jallaren.hd4kwall.utils.StatusBarView;

public final class ActivitySettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout banner;
    public final ConstraintLayout clTheme;
    public final ImageView ivTheme;
    public final LinearLayout llCache;
    public final LinearLayout llConsent;
    public final LinearLayout llNotiPer;
    public final RecyclerView rvPages;
    public final StatusBarView statusBar;
    public final SwitchCompat switchConsent;
    public final SwitchCompat switchNoti;
    public final Toolbar toolbarSetting;
    public final TextView tv1;
    public final TextView tvAbout;
    public final TextView tvCachesize;
    public final TextView tvMoreapp;
    public final TextView tvNotiPermission;
    public final TextView tvRateapp;
    public final TextView tvShareapp;
    public final TextView tvTheme;
    /**
     * Typed as plain View rather than a widget class, so callers get only View methods on it, such
     * as visibility and click listeners.
     */
    public final View viewMoreapp;

    /**
     * Private, so an instance only comes from bind, which passes a non-null value for every
     * argument after checking each one.
     */
    private ActivitySettingBinding(LinearLayout rootView, LinearLayout banner,
            ConstraintLayout clTheme, ImageView ivTheme, LinearLayout llCache,
            LinearLayout llConsent, LinearLayout llNotiPer, RecyclerView rvPages,
            StatusBarView statusBar, SwitchCompat switchConsent, SwitchCompat switchNoti,
            Toolbar toolbarSetting, TextView tv1, TextView tvAbout, TextView tvCachesize,
            TextView tvMoreapp, TextView tvNotiPermission, TextView tvRateapp, TextView tvShareapp,
            TextView tvTheme, View viewMoreapp) {
        this.rootView = rootView;
        this.banner = banner;
        this.clTheme = clTheme;
        this.ivTheme = ivTheme;
        this.llCache = llCache;
        this.llConsent = llConsent;
        this.llNotiPer = llNotiPer;
        this.rvPages = rvPages;
        this.statusBar = statusBar;
        this.switchConsent = switchConsent;
        this.switchNoti = switchNoti;
        this.toolbarSetting = toolbarSetting;
        this.tv1 = tv1;
        this.tvAbout = tvAbout;
        this.tvCachesize = tvCachesize;
        this.tvMoreapp = tvMoreapp;
        this.tvNotiPermission = tvNotiPermission;
        this.tvRateapp = tvRateapp;
        this.tvShareapp = tvShareapp;
        this.tvTheme = tvTheme;
        this.viewMoreapp = viewMoreapp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is returned without a parent. Callers that want layout parameters from a container
     * must use the three-argument overload instead.
     */
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never handed to the inflater; attaching is done manually below, after
        // inflation. With attachToParent true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID it is about to search in id before the lookup. When a lookup returns
     * null, break missingId leaves the labeled block with that ID still in id, and the code after
     * the block reports it. For example, if every view up to ll_consent is found but ll_noti_per
     * is absent, id equals R.id.ll_noti_per and the eleven views after it are never searched.
     * Reordering these steps changes which ID is reported when several are missing.
     */
    public static ActivitySettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_theme;
            ConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
            if (clTheme == null) {
                break missingId;
            }

            id = R.id.iv_theme;
            ImageView ivTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivTheme == null) {
                break missingId;
            }

            id = R.id.ll_cache;
            LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
            if (llCache == null) {
                break missingId;
            }

            id = R.id.ll_consent;
            LinearLayout llConsent = ViewBindings.findChildViewById(rootView, id);
            if (llConsent == null) {
                break missingId;
            }

            id = R.id.ll_noti_per;
            LinearLayout llNotiPer = ViewBindings.findChildViewById(rootView, id);
            if (llNotiPer == null) {
                break missingId;
            }

            id = R.id.rv_pages;
            RecyclerView rvPages = ViewBindings.findChildViewById(rootView, id);
            if (rvPages == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.switch_consent;
            SwitchCompat switchConsent = ViewBindings.findChildViewById(rootView, id);
            if (switchConsent == null) {
                break missingId;
            }

            id = R.id.switch_noti;
            SwitchCompat switchNoti = ViewBindings.findChildViewById(rootView, id);
            if (switchNoti == null) {
                break missingId;
            }

            id = R.id.toolbar_setting;
            Toolbar toolbarSetting = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSetting == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tv_cachesize;
            TextView tvCachesize = ViewBindings.findChildViewById(rootView, id);
            if (tvCachesize == null) {
                break missingId;
            }

            id = R.id.tv_moreapp;
            TextView tvMoreapp = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreapp == null) {
                break missingId;
            }

            id = R.id.tv_noti_permission;
            TextView tvNotiPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiPermission == null) {
                break missingId;
            }

            id = R.id.tv_rateapp;
            TextView tvRateapp = ViewBindings.findChildViewById(rootView, id);
            if (tvRateapp == null) {
                break missingId;
            }

            id = R.id.tv_shareapp;
            TextView tvShareapp = ViewBindings.findChildViewById(rootView, id);
            if (tvShareapp == null) {
                break missingId;
            }

            id = R.id.tv_theme;
            TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
            if (tvTheme == null) {
                break missingId;
            }

            id = R.id.view_moreapp;
            View viewMoreapp = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreapp == null) {
                break missingId;
            }

            // Only reached when all twenty lookups returned a view. The root is cast to
            // LinearLayout, so a tree whose root is another type throws ClassCastException here
            // instead of the missing-view error.
            return new ActivitySettingBinding((LinearLayout) rootView, banner, clTheme, ivTheme,
                    llCache, llConsent, llNotiPer, rvPages, statusBar, switchConsent, switchNoti,
                    toolbarSetting, tv1, tvAbout, tvCachesize, tvMoreapp, tvNotiPermission,
                    tvRateapp, tvShareapp, tvTheme, viewMoreapp);
        }
        // getResourceName gives the full package:type/entry name, e.g. a missing switch_noti is
        // reported as "Missing required view with ID: com.jallaren.hd4kwall:id/switch_noti".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
