package com.dordavo.codelibs.border.ads;

/**
 * What runs once an interstitial is over, or at once when there is none to show.
 */
public interface CallBack {
    void next();
}
