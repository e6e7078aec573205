// Stand-in for the Samsung Cloud/AI service SDK's connection helper (com.samsung.android.sdk.scs, which
// talks to an on-device AI service, not served). Builds the bind intent of the on-device download service;
// nothing answers it here.
package com.samsung.android.sdk.scs.base.utils;

import android.content.Intent;

public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    public static Intent getDownloadCoreServiceIntent() {
        return new Intent("com.samsung.android.visual.ai.sdkcommon.IDownloadService");
    }
}
