/*
 * Shows an adaptive AdMob banner in an activity's banner_container. The constructor creates the
 * AdView only when the network is up, banner ads are on and the configured type is "Admob".
 * Otherwise it hides the placeholder and leaves mAdView null, so load and destroy return at once.
 * The activity's layout must already contain banner_container and banner_placeholder when it is
 * constructed.
 */
package com.jallaren.hd4kwall.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dordavo.codelibs.border.ads.Admob;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jallaren.hd4kwall.R;
import com.dordavo.codelibs.border.ads.Constant;

public class Banner {

    RelativeLayout placeholder;
    LinearLayout container;
    AdView mAdView;
    Context context;

    public Banner(Activity activity) {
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

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Clearing first lets load be called again: adding an AdView that already has a parent
        // throws IllegalStateException.
        container.removeAllViews();
        container.addView(mAdView);

        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load changes nothing here, so the placeholder stays visible.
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

    public void destroy(){
        if (mAdView == null)
            return;

        container.removeView(mAdView);
        mAdView.destroy();
    }

    /**
     * Width in dp is screen pixels divided by density. For example, 1080 px at density 2.75 gives
     * 392.7, truncated to 392.
     */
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
