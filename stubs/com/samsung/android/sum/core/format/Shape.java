// Stand-in for the Samsung Unified Media (SUM) library's shape (list of dimensions)
// (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.format;

public final class Shape {
    private final int[] dims;

    private Shape(int[] dims) {
        this.dims = dims;
    }

    public static Shape of(int... dims) {
        return new Shape(dims.clone());
    }

    public int getDimension() {
        return dims.length;
    }

    public int get(int index) {
        return dims[index];
    }

    @Override
    public String toString() {
        return java.util.Arrays.toString(dims);
    }
}
