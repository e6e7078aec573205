// Stand-in for the Samsung Unified Media (SUM) library's media buffer base class (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.buffer;

import java.util.HashMap;
import java.util.Map;

public abstract class MediaBufferBase implements MediaBuffer {
    public static void consumeValue(MediaBufferBase buffer, Object value) {
    }

    public static boolean matchesEntry(MediaBufferBase buffer, Map.Entry<?, ?> entry) {
        return false;
    }

    public static void disposeValue(Object value) {
    }

    public static Object filterByKeys(String[] names, HashMap<?, ?> map) {
        return null;
    }

    public static Object filterOutKeys(String[] names, HashMap<?, ?> map) {
        return null;
    }

    public static Object valueForKey(String name, HashMap<?, ?> map) {
        return null;
    }

    public static boolean keyMatches(String name, HashMap<?, ?> map) {
        return false;
    }

    public static boolean keyDiffers(String name, HashMap<?, ?> map) {
        return false;
    }

    public static Object createFor(Class<?> type) {
        return null;
    }
}
