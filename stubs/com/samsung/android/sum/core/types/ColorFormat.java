// Stand-in for the Samsung Unified Media (SUM) library's colour format (com.samsung.android.sum, a vendor
// media library with native parts, not served).
package com.samsung.android.sum.core.types;

public enum ColorFormat {
    RGBA(4),
    NV12(3),
    GRAY(1);

    private final int channels;

    ColorFormat(int channels) {
        this.channels = channels;
    }

    public int getChannels() {
        return channels;
    }
}
