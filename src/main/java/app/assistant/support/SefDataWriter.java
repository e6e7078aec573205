/*
 * Appends a keyed byte payload to a file through SemExtendedFormat.addData, passing the caller's
 * type and a fixed last argument of 1. Any Exception is logged with its message and not rethrown,
 * so callers get no signal that the write failed.
 */
package app.assistant.support;

import com.samsung.android.media.SemExtendedFormat;

import java.io.File;
import java.io.IOException;

import app.util2.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SefDataWriter {
    public final void writeSefData(byte[] value, String path, String key, int type) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            // path is not null-checked; new File(null) throws NullPointerException, which the
            // Exception catch below logs.
            SemExtendedFormat.addData(new File(path), key, value, type, 1);
        } catch (IOException e) {
            Logger.log(this, "SefDataUtils", " add Self: " + e.getMessage());
        } catch (Exception e) {
            Logger.log(this, "SefDataUtils", " add Self: " + e.getMessage());
        }
    }

    /** Same as writeSefData (the name SefFileUtils calls it by). */
    public final void writeData(byte[] value, String path, String key, int type) {
        writeSefData(value, path, key, type);
    }
}
