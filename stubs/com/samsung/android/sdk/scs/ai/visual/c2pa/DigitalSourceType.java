// Stand-in for the Samsung AI SDK's C2PA (content-credentials) digital source types (IPTC terms)
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served).
package com.samsung.android.sdk.scs.ai.visual.c2pa;

public enum DigitalSourceType {
    TRAINED_ALGORITHMIC_MEDIA("http://cv.iptc.org/newscodes/digitalsourcetype/trainedAlgorithmicMedia");

    private final String value;

    DigitalSourceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
