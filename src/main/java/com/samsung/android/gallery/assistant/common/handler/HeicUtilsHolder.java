/*
 * Holds one shared HeicUtils under two field names; the static block reads a system property and
 * ignores the result.
 */
package com.samsung.android.gallery.assistant.common.handler;

import android.os.SemSystemProperties;

public abstract class HeicUtilsHolder {
    public static final HeicUtils heicUtils = new HeicUtils();

    /** The same shared instance. */
    public static final HeicUtils instance = heicUtils;

    static {
        SemSystemProperties.getInt("ro.build.version.sep", 0);
    }
}
