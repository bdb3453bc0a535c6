package com.dordavo.codelibs.border.ultis;

/**
 * Broadcast actions and the action strings that pick a preference set in LisenerChangeWallpaper:
 * Action_DemoLiveWallpaper reads the plain keys, any other action the FINISH_ keys.
 */
public class Contants {
    public static final String Action_SetLiveWallpaper = "com.dordavo.codelibs.border.SET_LIVE_WALLPAPER";
    /**
     * The extra of Action_SetLiveWallpaper: "stop" stops the wallpaper's draw loop, any other value
     * restarts it.
     */
    public static final String Action_StopLiveWallpaper = "com.dordavo.codelibs.border.STOP_LIVE_WALLPAPER";
    public static final String Action_ChangeWindownManager = "com.dordavo.codelibs.border.CHANGE_WINDOW_MANAGER";
    public static final String Action_DemoLiveWallpaper = "com.dordavo.codelibs.border.DEMO_LIVE_WALLPAPER";
    public static final String Action_FinishLiveWallpaper = "com.dordavo.codelibs.border.FINISH_LIVE_WALLPAPER";
}
