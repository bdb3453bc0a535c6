/*
 * Manages AdMob ads. A single interstitial is loaded into a static slot, handed out once by
 * showIntWithLoader (optionally after a short loading dialog), and reloaded after it is dismissed.
 * setNative fills a list slot with a medium-rectangle AdView and switches between the ad and the
 * no-ads view as loading succeeds or fails. Both kinds of ad do nothing while their unit id in
 * Constant is empty or there is no connected network.
 */
package com.dordavo.codelibs.border.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.codelibs.border.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The interstitial and the native ad slots of both packages.
 */
public class Admob {
    /**
     * The one interstitial shared by all callers. It is null until a load succeeds, after a failed
     * load, and once an ad has been taken for showing.
     */
    private static InterstitialAd mInterstitialAd;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, and that case counts as unavailable.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    public static void loadInterstitialAd(Activity activity) {
        // With no unit id or no connection, nothing is requested and the slot keeps whatever it
        // already held.
        if (Constant.interstitialAdID.isEmpty() || !isNetworkAvailable(activity)) {
            return;
        }
        InterstitialAd.load(activity, Constant.interstitialAdID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed load empties the slot, so the next show runs its callback straight
                // away.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Shows the loaded interstitial, after a short loading dialog when withLoader is set, and runs
     * callBack once it is closed. With no ad loaded, callBack runs at once.
     */
    public static void showIntWithLoader(Activity activity, CallBack callBack, boolean withLoader) {
        final InterstitialAd ad = mInterstitialAd;
        if (ad == null) {
            callBack.next();
            return;
        }
        // The slot is cleared before showing, so a second call cannot show the same ad again; it
        // gets the no-ad path instead.
        mInterstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                callBack.next();
                // Starts loading the next interstitial once this one is closed.
                loadInterstitialAd(activity);
            }
        });
        if (!withLoader) {
            ad.show(activity);
            return;
        }
        ProgressDialog dialog = ProgressDialog.show(activity, null, "Loading ad");
        // The dialog stays up for 1000 ms on the main thread before the ad is shown.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            dialog.dismiss();
            ad.show(activity);
        }, 1000);
    }

    /**
     * A native ad slot of a list: adsLayout gets the ad, and noAdsLayout shows instead while
     * there is none.
     */
    public static void setNative(LinearLayout adsLayout, View noAdsLayout, Context context) {
        // Clears any AdView left from an earlier bind, so a reused holder never holds two ads.
        adsLayout.removeAllViews();
        if (Constant.nativeAdID.isEmpty() || !isNetworkAvailable(context)) {
            adsLayout.setVisibility(View.GONE);
            noAdsLayout.setVisibility(View.VISIBLE);
            return;
        }
        AdView adView = new AdView(context);
        // MEDIUM_RECTANGLE is the standard 300×250 dp banner size.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(Constant.nativeAdID);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adsLayout.setVisibility(View.VISIBLE);
                noAdsLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                adsLayout.setVisibility(View.GONE);
                noAdsLayout.setVisibility(View.VISIBLE);
            }
        });
        adsLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static class AdsHolder extends RecyclerView.ViewHolder {
        public LinearLayout adsLayout;
        public View noAdsLayout;

        public AdsHolder(View itemView) {
            super(itemView);
            // These are the two views setNative switches between for this list item.
            adsLayout = itemView.findViewById(R.id.ll_native_ad);
            noAdsLayout = itemView.findViewById(R.id.tv_no_ads);
        }
    }
}
