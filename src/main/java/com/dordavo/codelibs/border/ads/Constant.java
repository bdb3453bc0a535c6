package com.dordavo.codelibs.border.ads;

/**
 * Ad settings of both packages. Banners stay off until isBannerAd is set; the interstitial and
 * the native slots load only once their ad unit id is given.
 */
public class Constant {
    public static boolean isBannerAd = false;
    public static boolean isBannerHome = false;
    public static String bannerAdType = "Admob";
    public static String bannerAdID = "";
    public static String bannerAdIDCol = "";
    public static String interstitialAdID = "";
    public static String nativeAdID = "";
}
