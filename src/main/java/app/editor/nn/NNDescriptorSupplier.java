/*
 * Wraps a neural-net descriptor with a type code so one of the descriptor's values can be fetched
 * on demand through the standard Supplier interface.
 */
package app.editor.nn;

import com.samsung.android.sum.core.descriptor.nn.NNDescriptor;

import java.util.function.Supplier;

public final class NNDescriptorSupplier implements Supplier {
    public final int type;
    public final NNDescriptor descriptor;

    public NNDescriptorSupplier(NNDescriptor descriptor, int type) {
        this.type = type;
        this.descriptor = descriptor;
    }

    // The type selects which value of the descriptor is supplied.
    @Override
    public final Object get() {
        // Only type 0 calls NNDescriptor.d; every other code, negative ones included, falls to the
        // default and returns the loading type.
        switch (this.type) {
            case 0:
                return NNDescriptor.d(this.descriptor);
            default:
                return this.descriptor.getLoadingType();
        }
    }
}
