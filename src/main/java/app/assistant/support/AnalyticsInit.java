/*
 * Runs one-time setup when the class loads: it requires the context that Logger holds, builds a
 * ContextHelper and ensures ImageFileUtils has a cached instance. holder is a separate instance
 * that image-save code calls.
 */
package app.assistant.support;

import android.content.Context;

import app.util2.Logger;

import helpers.ContextHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsInit {
    public static final ImageFileUtils holder = new ImageFileUtils();

    static {
        Context context = Logger.appContext;
        // Throws if Logger.appContext is still null, which makes the class fail to initialize.
        Intrinsics.checkNotNull(context);
        new ContextHelper(context, 10);
        if (ImageFileUtils.cachedInstance == null) {
            ImageFileUtils.cachedInstance = new ImageFileUtils();
        }
        Intrinsics.checkNotNull(ImageFileUtils.cachedInstance);
    }
}
