// Stand-in for Samsung's platform floating-feature store (com.samsung.android.feature.SemFloatingFeature,
// device firmware, not served): no feature file here, so every string key reads as empty.
package com.samsung.android.feature;

public class SemFloatingFeature {
    private static final SemFloatingFeature INSTANCE = new SemFloatingFeature();

    public static SemFloatingFeature getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return "";
    }
}
