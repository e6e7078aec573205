// Stand-in for the Samsung Unified Media (SUM) library's buffer alignment (com.samsung.android.sum, a vendor
// media library with native parts, not served).
package com.samsung.android.sum.core.buffer;

public final class Align {
    private final int rows;
    private final int cols;

    public Align(int rows, int cols) {
        this.rows = rows;
        this.cols = cols;
    }

    public String contentToString() {
        return "Align(" + rows + "x" + cols + ")";
    }
}
