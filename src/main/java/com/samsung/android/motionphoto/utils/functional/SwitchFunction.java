/*
 * Packs many unrelated one-argument calls behind a single Function type. The kind code chosen at
 * construction selects the call, and the stored target serves as its fixed first operand or
 * receiver. Each apply casts the target and argument to the types that branch expects, so a
 * mismatched pair throws ClassCastException. Kind 13 differs: it ignores the target and
 * reflectively resolves an android.os.SystemProperties method by name.
 */
package com.samsung.android.motionphoto.utils.functional;

import android.graphics.Point;
import android.os.IBinder;
import android.util.Log;

import com.samsung.android.app.sdk.deepsky.objectcapture.multi.MultiObjectViewManager;
import com.samsung.android.sdk.pen.ocr.SpenOcrPageData;
import com.samsung.android.sdk.scs.ai.gateway.AiServiceExecutorFactory;
import com.samsung.android.sum.core.Def;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.descriptor.MFDescriptorHolder;
import com.samsung.android.sum.core.filter.ImgpDecorateFilter;
import com.samsung.android.sum.core.filter.ImgpFilter;
import com.samsung.android.sum.core.filter.MediaFilter;
import com.samsung.android.sum.core.filter.MediaMuxerFilter;
import com.samsung.android.sum.core.filter.NNFilter;
import com.samsung.android.sum.core.filter.SyncFilter;
import com.samsung.android.sum.core.format.MutableMediaFormat;
import com.samsung.android.sum.core.functional.ModelSelector;
import com.samsung.android.sum.core.types.NumericEnum;

import functions.ObjectFunction;

import java.io.File;
import java.util.Map;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    /**
     * Fixed per instance; its expected type depends on kind, and kind 13 never reads it.
     */
    public final Object target;
    public final int kind;
    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return MotionPhotoVideoUtils.a((MotionPhotoVideoUtils) target, (Map) o);
            case 1:
                return SpenOcrPageData.a((Point) target, (Point) o);
            case 2:
                return ((AiServiceExecutorFactory.ServiceStubFactory)target).createStub((IBinder) o);
            case 3:
                return Def.d((String)target, (String)o);
            case 4:
                return MFDescriptorHolder.a((MFDescriptorHolder) target, (Function) o);
            case 5:
                return ImgpDecorateFilter.d((MediaBuffer) target, (MediaFilter) o);
            case 6:
                return ImgpFilter.a((ImgpFilter)target, o);
            case 7:
                return MediaMuxerFilter.a((MediaMuxerFilter)target, (File) o);
            case 8:
                return NNFilter.d((NNFilter)target, (MediaBuffer) o);
            case 9:
                return NNFilter.c((MutableMediaFormat)target, (ModelSelector) o);
            case 10:
                return SyncFilter.a((SyncFilter)target, (MediaBuffer) o);
            case 11:
                // Kind 11 calls run on the stored filter directly rather than through a static
                // helper.
                return ((MediaFilter)target).run((MediaBuffer) o);
            case 12:
                return NumericEnum.a((Class) target, (String) o);
            case 13: {
                String name = (String) o;
                // Looks up the matching android.os.SystemProperties accessor by reflection
                try {
                    // Only get, getInt and getBoolean are handled; any other name skips the switch
                    // and returns null below, as does a failed lookup. A null name makes this
                    // switch throw NullPointerException, which the catch also absorbs.
                    switch (name) {
                        case "get":
                            // The class passed alongside the name differs per accessor: String,
                            // int or boolean.
                            return com.bumptech.glide.c.T(Class.forName("android.os.SystemProperties"), name, String.class);
                        case "getInt":
                            return com.bumptech.glide.c.T(Class.forName("android.os.SystemProperties"), name, int.class);
                        case "getBoolean":
                            return com.bumptech.glide.c.T(Class.forName("android.os.SystemProperties"), name, boolean.class);
                    }
                } catch (Exception e) {
                    // Failures are logged and turned into a null result instead of propagating.
                    Log.e("GedApiCompatImpl", "newPrivateApi {" + name + "} failed e=" + e.getMessage());
                }
                return null;
            }
            default:
                // Reached for kind 14 and any other unlisted code, including negatives.
                return MultiObjectViewManager.b((ObjectFunction)target, o);
        }
    }
}
