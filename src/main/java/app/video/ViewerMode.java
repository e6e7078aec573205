/*
 * Screens passed to VideoPlayer.releasePlayer, where the value is only null-checked and logged.
 */
package app.video;

public enum ViewerMode {
    VIEWER,
    RESIZE,
    CONVERT,
    EXIF;
}
