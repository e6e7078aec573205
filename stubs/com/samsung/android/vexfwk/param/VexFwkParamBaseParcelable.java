// Stand-in for Samsung's vision-engine framework SDK parcelable parameter base (com.samsung.android.vexfwk,
// which drives native on-device engines, not served). Keeps the supplier of the parameter's
// Parcelable.Creator.
package com.samsung.android.vexfwk.param;

import android.os.Parcelable;

import java.util.function.Supplier;

public abstract class VexFwkParamBaseParcelable<T extends Parcelable> {
    public final Supplier<Parcelable.Creator<T>> creatorSupplier;

    protected VexFwkParamBaseParcelable(Supplier<Parcelable.Creator<T>> creatorSupplier) {
        this.creatorSupplier = creatorSupplier;
    }
}
