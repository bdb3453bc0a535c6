/*
 * Each static helper reads or writes one setting in the same private preferences file, which it
 * opens afresh by name on each call; the key constants are the names under which values are
 * stored. Writers use apply(), so a read in the same process sees the new value at once, while the
 * disk write happens later in the background.
 */
package com.dordavo.codelibs.border.ultis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one preferences file. The plain keys hold the theme being shown or
 * edited (previews and the overlay); the FINISH_ keys hold the theme applied to the live
 * wallpaper. An unset string reads as null, an unset int as 0 and an unset boolean as false.
 */
public class MySharePreferences {
    /**
     * Every stored setting lives under this file name, so renaming it would leave all saved values
     * in the old file and make each read return its default.
     */
    private static final String PREFS_NAME = "edge_light_settings";

    public static final String BACKGROUND = "BACKGROUND";
    public static final String BACKGROUNDCOLOR = "BACKGROUNDCOLOR";
    public static final String BACKGROUNDLINK = "BACKGROUNDLINK";
    public static final String CHECKNOTCH = "CHECKNOTCH";
    public static final String CHECKRUN = "CHECKRUN";
    public static final String COLOR1 = "COLOR1";
    public static final String COLOR2 = "COLOR2";
    public static final String COLOR3 = "COLOR3";
    public static final String COLOR4 = "COLOR4";
    public static final String COLOR5 = "COLOR5";
    public static final String COLOR6 = "COLOR6";
    /**
     * OverlayTest shows that switching the overlay on sets this to true and switching it off sets
     * it back to false.
     */
    public static final String ControlWindowManager = "ControlWindowManager";
    public static final String HEIGHT = "HEIGHT";
    public static final String HOLECORNER = "HOLECORNER";
    public static final String HOLERADIUS = "HOLERADIUS";
    public static final String HOLERADIUSY = "HOLERADIUSY";
    public static final String HOLESHARP = "HOLESHARP";
    public static final String HOLEX = "HOLEX";
    public static final String HOLEY = "HOLEY";
    public static final String INFILITYHEIGHT = "INFILITYHEIGHT";
    public static final String INFILITYRADIUS = "INFILITYRADIUS";
    public static final String INFILITYRADIUSB = "INFILITYRADIUSB";
    public static final String INFILITYSHARP = "INFILITYSHARP";
    public static final String INFILITYWIDTH = "INFILITYWIDTH";
    public static final String NOTCHBOTTOM = "NOTCHBOTTOM";
    public static final String NOTCHHEIGHT = "NOTCHHEIGHT";
    public static final String NOTCHRADIUSBOTTOM = "NOTCHRADIUSBOTTOM";
    public static final String NOTCHRADIUSTOP = "NOTCHRADIUSTOP";
    public static final String NOTCHTOP = "NOTCHTOP";
    public static final String RADIUSBOTTOM = "RADIUSBOTTOM";
    public static final String RADIUSTOP = "RADIUSTOP";
    public static final String SHAPE = "SHAPE";
    public static final String SIZE = "SIZE";
    public static final String SPEED = "SPEED";
    public static final String START_DATABASE = "START_DATABASE";
    public static final String WIDTH = "WIDTH";
    /**
     * Each FINISH_ key is its plain key with the prefix added; CHECKRUN, ControlWindowManager,
     * HEIGHT, START_DATABASE and WIDTH are the five plain keys with no FINISH_ counterpart.
     */
    public static final String FINISH_BACKGROUND = "FINISH_BACKGROUND";
    public static final String FINISH_BACKGROUNDCOLOR = "FINISH_BACKGROUNDCOLOR";
    public static final String FINISH_BACKGROUNDLINK = "FINISH_BACKGROUNDLINK";
    public static final String FINISH_CHECKNOTCH = "FINISH_CHECKNOTCH";
    public static final String FINISH_COLOR1 = "FINISH_COLOR1";
    public static final String FINISH_COLOR2 = "FINISH_COLOR2";
    public static final String FINISH_COLOR3 = "FINISH_COLOR3";
    public static final String FINISH_COLOR4 = "FINISH_COLOR4";
    public static final String FINISH_COLOR5 = "FINISH_COLOR5";
    public static final String FINISH_COLOR6 = "FINISH_COLOR6";
    public static final String FINISH_HOLECORNER = "FINISH_HOLECORNER";
    public static final String FINISH_HOLERADIUS = "FINISH_HOLERADIUS";
    public static final String FINISH_HOLERADIUSY = "FINISH_HOLERADIUSY";
    public static final String FINISH_HOLESHARP = "FINISH_HOLESHARP";
    public static final String FINISH_HOLEX = "FINISH_HOLEX";
    public static final String FINISH_HOLEY = "FINISH_HOLEY";
    public static final String FINISH_INFILITYHEIGHT = "FINISH_INFILITYHEIGHT";
    public static final String FINISH_INFILITYRADIUS = "FINISH_INFILITYRADIUS";
    public static final String FINISH_INFILITYRADIUSB = "FINISH_INFILITYRADIUSB";
    public static final String FINISH_INFILITYSHARP = "FINISH_INFILITYSHARP";
    public static final String FINISH_INFILITYWIDTH = "FINISH_INFILITYWIDTH";
    public static final String FINISH_NOTCHBOTTOM = "FINISH_NOTCHBOTTOM";
    public static final String FINISH_NOTCHHEIGHT = "FINISH_NOTCHHEIGHT";
    public static final String FINISH_NOTCHRADIUSBOTTOM = "FINISH_NOTCHRADIUSBOTTOM";
    public static final String FINISH_NOTCHRADIUSTOP = "FINISH_NOTCHRADIUSTOP";
    public static final String FINISH_NOTCHTOP = "FINISH_NOTCHTOP";
    public static final String FINISH_RADIUSBOTTOM = "FINISH_RADIUSBOTTOM";
    public static final String FINISH_RADIUSTOP = "FINISH_RADIUSTOP";
    public static final String FINISH_SHAPE = "FINISH_SHAPE";
    public static final String FINISH_SIZE = "FINISH_SIZE";
    public static final String FINISH_SPEED = "FINISH_SPEED";

    /**
     * MODE_PRIVATE keeps the file readable by this app only; Android returns the same cached
     * instance for the same name within a process, so calling this on each access is cheap.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Callers must handle null, which is what they get for a key that was never written.
     */
    public static String getString(String key, Context context) {
        return prefs(context).getString(key, null);
    }

    /**
     * The context comes first here but last in the other setters and getters, so arguments are
     * easy to swap by mistake.
     */
    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    /**
     * Overwrites any earlier int under the key; reading a key stored with a different type throws
     * ClassCastException.
     */
    public static void setInt(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBooleanValue(String key, Context context) {
        return prefs(context).getBoolean(key, false);
    }

    /**
     * Writing false and never writing the key read back the same, so callers cannot tell them
     * apart.
     */
    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
