/*
 * Keeps one shared SefFileUtils instance for callers to reuse.
 */
package app.media4;

public abstract class SefFileUtilsHolder {
    public static final SefFileUtils utils = new SefFileUtils();
}
