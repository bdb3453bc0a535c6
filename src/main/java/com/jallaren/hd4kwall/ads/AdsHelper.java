/*
 * Stores and reads string ad settings in SharedPreferences, keyed by the public static names. Each
 * key lives in its own preferences file named after the key, under that same key. An unset key
 * reads back as an empty string, so getIsAds then returns false.
 */
package com.jallaren.hd4kwall.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsHelper {

    public static String admob_open_on = "admob_open_on";
    public static String admob_open = "admob_open";

    //Banner Ad
    public static String bannerAdType = "bannerAdType";
    public static String bannerAdID = "bannerAdID";
    public static String bannerAdIDCol = "bannerAdIDCol";

    //Interstitial Ad
    public static String interstitialAdType = "interstitialAdType";
    public static String interstitialAdID = "interstitialAdID";

    public static boolean getIsAds(Context context){
        // Example: admob_open_on of "1" with an admob_open id of 11 or more characters gives true;
        // an id of 10 characters or fewer gives false.
        return getPref(admob_open_on, context).contains("1") && getPref(admob_open, context).length() > 10;
    }

    public static String getOpenId(Context context){
        return getPref(admob_open, context);
    }

    public static void setPref(String str, String pref_name, Context context){
        // pref_name is used both as the preferences file name and as the key inside it, matching
        // how getPref reads it back.
        SharedPreferences sharedpreferences = context.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(pref_name, str);
        editor.apply();
    }

    public static String getPref(String pref_name, Context context){
        SharedPreferences sharedpreferences = context.getSharedPreferences(pref_name, Context.MODE_PRIVATE);
        return sharedpreferences.getString(pref_name, "");
    }

}
