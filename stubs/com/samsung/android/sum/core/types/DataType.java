// Stand-in for the Samsung Unified Media (SUM) library's pixel data type (element depth and channel count)
// (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.types;

public final class DataType {
    private final int depth;
    private final int channels;

    private DataType(int depth, int channels) {
        this.depth = depth;
        this.channels = channels;
    }

    public static DataType of(int depth, int channels) {
        return new DataType(depth, channels);
    }

    public int depth() {
        return depth;
    }

    public int channels() {
        return channels;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataType && ((DataType) o).depth == depth && ((DataType) o).channels == channels;
    }

    @Override
    public int hashCode() {
        return depth * 31 + channels;
    }
}
