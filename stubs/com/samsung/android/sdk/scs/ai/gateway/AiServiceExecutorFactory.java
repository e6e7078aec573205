// Stand-in for the Samsung Cloud/AI service SDK's AI service executor factory (com.samsung.android.sdk.scs,
// which talks to an on-device AI service, not served).
package com.samsung.android.sdk.scs.ai.gateway;

import android.os.IBinder;

public class AiServiceExecutorFactory {
    /** Turns a service binder into its AIDL interface (or proxy). */
    public interface ServiceStubFactory {
        Object createStub(IBinder binder);
    }
}
