/*
 * Tests the app's ad wiring, whose switches are static Constant fields that a test may set and
 * adsOff clears. The banner tests launch the app through AppStart and watch banner_placeholder and
 * banner_container. The AdsHelper test checks the preference rule for turning ads on. The last
 * test checks a native slot and an interstitial call when no ad is available.
 */
package com.jallaren.hd4kwall.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dordavo.codelibs.border.AppStart;
import com.dordavo.codelibs.border.ads.Admob;
import com.dordavo.codelibs.border.ads.Constant;
import com.google.android.gms.ads.AdView;
import com.jallaren.hd4kwall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The Constant fields are static and outlive a test, so clearing them makes each later test
     * start with ads off.
     */
    @After
    public void adsOff() {
        Constant.isBannerAd = false;
        Constant.nativeAdID = "";
        Constant.interstitialAdID = "";
    }

    @Test
    public void bannersWithAdsOffHideThePlaceholder() throws Exception {
        Activity activity = AppStart.launch();
        View placeholder = activity.findViewById(R.id.banner_placeholder);
        assertEquals(View.GONE, placeholder.getVisibility());

        // Shown again first, so the next assertion proves that load() hides the placeholder
        // itself.
        placeholder.setVisibility(View.VISIBLE);
        new Banner(activity).load();
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void bannersWithAdsOnGoIntoTheContainerAndKeepThePlaceholderWhileNoAdLoads() throws Exception {
        Constant.isBannerAd = true;
        Activity activity = AppStart.launch();
        ViewGroup container = activity.findViewById(R.id.banner_container);
        // With banners on, the launch already put an AdView in the container.
        View expand = container.getChildAt(0);
        assertTrue(expand instanceof AdView);

        new Banner(activity).load();
        AppStart.waitFor(() -> true);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // load() swaps in a new AdView instead of adding a second one: the count stays 1 and the
        // child differs from the launch's.
        assertNotSame(expand, container.getChildAt(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_placeholder).getVisibility());
    }

    /**
     * The open id must be longer than ten characters: "0123456789" has ten and leaves ads off,
     * "01234567890" has eleven and turns them on, and a flag of "0" turns them off again.
     */
    @Test
    public void adsAreOnWithTheFlagAndAnOpenIdOfMoreThanTenCharacters() {
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(AdsHelper.getIsAds(app));
        AdsHelper.setPref("1", AdsHelper.admob_open_on, app);
        AdsHelper.setPref("0123456789", AdsHelper.admob_open, app);
        assertFalse(AdsHelper.getIsAds(app));
        AdsHelper.setPref("01234567890", AdsHelper.admob_open, app);
        assertTrue(AdsHelper.getIsAds(app));
        assertEquals("01234567890", AdsHelper.getOpenId(app));
        AdsHelper.setPref("0", AdsHelper.admob_open_on, app);
        assertFalse(AdsHelper.getIsAds(app));
    }

    @Test
    public void admobShowsTheNoAdViewAndRunsTheCallbackWhenNoAdLoads() throws Exception {
        Constant.nativeAdID = "native";
        Constant.interstitialAdID = "interstitial";
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The parent supplies layout params, but attachToRoot false keeps the row unattached.
        Admob.AdsHolder slot = new Admob.AdsHolder(activity.getLayoutInflater()
                .inflate(R.layout.layout_ads, new FrameLayout(activity), false));
        Admob.setNative(slot.adsLayout, slot.noAdsLayout, activity);
        assertTrue(slot.adsLayout.getChildAt(0) instanceof AdView);
        Admob.loadInterstitialAd(activity);
        // The slot switches to its no-ad view only once the failed load is reported on the main
        // thread.
        AppStart.waitFor(() -> slot.noAdsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, slot.adsLayout.getVisibility());

        // A one-element array lets the lambda set a flag, and checking it right after the call
        // shows the callback ran before showIntWithLoader returned.
        boolean[] next = {false};
        Admob.showIntWithLoader(activity, () -> next[0] = true, true);
        assertTrue(next[0]);
    }
}
