package android.app.wallpaper;

/**
 * Stand-in for a framework class that Robolectric's WallpaperManager shadow names on SDK 35 but
 * its android-all jar lacks; empty, it lets WallpaperManager load.
 */
public class WallpaperDescription {
}
