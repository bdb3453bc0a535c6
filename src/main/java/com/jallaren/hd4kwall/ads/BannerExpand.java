/*
 * Shows the same AdMob banner as Banner, but asks for it as a collapsible banner anchored at the
 * bottom. The constructor has the same preconditions and the same null mAdView case, which makes
 * load and destroy return early. Any exception during the collapsible request makes load fall back
 * to a plain request in the catch branch.
 */
package com.jallaren.hd4kwall.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dordavo.codelibs.border.ads.Admob;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jallaren.hd4kwall.R;
import com.dordavo.codelibs.border.ads.Constant;

public class BannerExpand {
    RelativeLayout placeholder;
    LinearLayout container;
    AdView mAdView;
    Context context;

    public BannerExpand(Activity activity) {
        this.context = activity;
        container = activity.findViewById(R.id.banner_container);
        placeholder = activity.findViewById(R.id.banner_placeholder);

        if (Admob.isNetworkAvailable(activity) && Constant.isBannerAd && Constant.bannerAdType.equals("Admob")) {
            // Create a new ad view.
            mAdView = new AdView(activity);

            AdSize adSize = getAdSize(activity);
            mAdView.setAdSize(adSize);

            mAdView.setAdUnitId(Constant.bannerAdID);
        } else {
            placeholder.setVisibility(View.GONE);
        }

    }

    public void load(){
        if (mAdView == null)
            return;

        // Unlike Banner, this path does not clear the container. On a second call the AdView is
        // already attached, so addView throws, and the catch branch clears the container and loads
        // a plain, non-collapsible banner.
        try {
            // request a collapsible banner anchored at the bottom
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            // Adding the view before loadAd keeps the placeholder behind it until onAdLoaded hides
            // it.
            container.addView(mAdView);

            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (placeholder != null) {
                        placeholder.setVisibility(View.GONE);
                    }
                }

            });
            mAdView.loadAd(adRequest);
        } catch (Exception e){
            // This fallback request has no collapsible extras, so the banner shows as a standard
            // anchored adaptive banner.
            AdRequest adRequest = new AdRequest.Builder()
                    .build();

            // Removing every child first detaches the AdView if the failed try block already added
            // it, so the next addView cannot throw for an existing parent.
            container.removeAllViews();
            container.addView(mAdView);

            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (placeholder != null) {
                        placeholder.setVisibility(View.GONE);
                    }
                }

            });
            mAdView.loadAd(adRequest);
        }

    }

    /**
     * Detaches and releases the AdView. It returns early when the constructor created none.
     */
    public void destroy(){
        if (mAdView == null)
            return;

        container.removeView(mAdView);
        mAdView.destroy();
    }

    private AdSize getAdSize(Activity activityContext) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activityContext.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activityContext, adWidth);

    }
}
