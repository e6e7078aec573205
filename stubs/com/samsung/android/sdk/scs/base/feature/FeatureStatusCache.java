// Stand-in for the Samsung Cloud/AI service SDK's feature status cache (com.samsung.android.sdk.scs, which
// talks to an on-device AI service, not served). Its static methods are internal lambda bodies of the SDK
// that the app's merged dispatch classes call under R8 names; without the service they do nothing.
package com.samsung.android.sdk.scs.base.feature;

public final class FeatureStatusCache {
    private FeatureStatusCache() {
    }

    public static Object a(String feature, Integer status) {
        return null;
    }
}
