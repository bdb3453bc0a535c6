/*
 * For the host only: Robolectric 4.18.1's ShadowWallpaperManager names this class of Android 16
 * in its fields and methods, and android-all 15 (SDK 35) lacks it, so without it WallpaperManager
 * fails to load under Robolectric. Nothing calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
