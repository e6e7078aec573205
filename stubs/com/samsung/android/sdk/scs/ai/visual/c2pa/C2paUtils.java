// Stand-in for the Samsung AI SDK's C2PA (content-credentials) utilities
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). Opens a
// file as a ParcelFileDescriptor.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import android.os.ParcelFileDescriptor;
import java.io.File;
import java.io.FileNotFoundException;

public final class C2paUtils {
    private C2paUtils() {
    }

    public static ParcelFileDescriptor getParcelFileDescriptor(String path) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
