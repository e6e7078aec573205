// Stand-in for Samsung's platform CSC feature store (com.samsung.android.feature.SemCscFeature, device
// firmware, not served): no carrier customisation here, so every string key reads as empty.
package com.samsung.android.feature;

public class SemCscFeature {
    private static final SemCscFeature INSTANCE = new SemCscFeature();

    public static SemCscFeature getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
