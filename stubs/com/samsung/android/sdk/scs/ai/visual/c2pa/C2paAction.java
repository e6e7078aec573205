// Stand-in for the Samsung AI SDK's C2PA (content-credentials) action names
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served).
package com.samsung.android.sdk.scs.ai.visual.c2pa;

public enum C2paAction {
    C2PA_EDITED_METADATA("c2pa.edited.metadata");

    private final String value;

    C2paAction(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
