// Stand-in for the Samsung Cloud/AI service SDK's neural translator (com.samsung.android.sdk.scs, which
// talks to an on-device AI service, not served). Its static methods are internal lambda bodies of the SDK
// that the app's merged dispatch classes call under R8 names; without the service they do nothing.
package com.samsung.android.sdk.scs.ai.translation;

import java.util.Map;

public class NeuralTranslator {
    public static boolean isAutoTranslate(Map.Entry<?, ?> entry) {
        return false;
    }

    public static boolean isDisabled(Map.Entry<?, ?> entry) {
        return false;
    }
}
