package android.app.wallpaper;

/**
 * Placeholder for Android 16's (API 36) WallpaperDescription, which android-all 15 lacks.
 * Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures, so without it
 * WallpaperManager cannot load under SDK 35 (robolectric/robolectric#11520; a Gradle build hides
 * this by putting the compile SDK's android.jar on the test class path). Never used by the app.
 */
public final class WallpaperDescription {
}
