// Stand-in for Samsung's motion-photo library's video super-resolution (VSW) engine plugin, a native device
// engine (com.samsung.android.motionphoto, vendor code with native parts, not served). Its static methods
// are internal lambda bodies (R8 names); without the engine the operators return the output buffer unchanged
// and the descriptor loader finds nothing.
package com.samsung.android.motionphoto.utils.functional;

import android.content.Context;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;
import com.samsung.android.sum.core.descriptor.MFDescriptor;

public class WrapVSWEnginePlugin {

    public static Object f(MediaBuffer buffer, String key) {
        return null;
    }

    public static Object a(MediaBuffer buffer, String key) {
        return null;
    }

    public static MFDescriptor g() {
        return null;
    }

    public static MutableMediaBuffer c(WrapVSWEnginePlugin plugin, MediaBuffer input, MutableMediaBuffer output) {
        return output;
    }

    public static MutableMediaBuffer e(WrapVSWEnginePlugin plugin, MediaBuffer input, MutableMediaBuffer output) {
        return output;
    }

    public static MutableMediaBuffer d(WrapVSWEnginePlugin plugin, MediaBuffer input, MutableMediaBuffer output) {
        return output;
    }

    public static void b(WrapVSWEnginePlugin plugin, Context context) {
    }
}
