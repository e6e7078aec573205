// Stand-in for the Samsung Unified Media (SUM) library's NN framework filter group (com.samsung.android.sum,
// a vendor media library with native parts, not served). Its static methods are internal lambda bodies of
// the library that the bundled code calls under R8 or renamed names; without the native pipeline they do no
// work (null, false or nothing).
package com.samsung.android.sum.core.filter;

public class NNFWFilterGroup {
    public static void c(NNFWFilterGroup group, MediaFilter filter) {
    }
}
