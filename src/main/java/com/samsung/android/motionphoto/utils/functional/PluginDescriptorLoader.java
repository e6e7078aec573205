/*
 * Supplies a descriptor through the DescriptorLoader interface by returning whatever
 * WrapVSWEnginePlugin.g yields, keeping no state.
 */
package com.samsung.android.motionphoto.utils.functional;

import com.samsung.android.sum.core.descriptor.MFDescriptor;
import com.samsung.android.sum.core.functional.DescriptorLoader;

public final class PluginDescriptorLoader implements DescriptorLoader{
    @Override
    public final MFDescriptor load() {
        return WrapVSWEnginePlugin.g();
    }
}
