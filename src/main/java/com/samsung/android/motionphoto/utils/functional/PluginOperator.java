/*
 * Binds a WrapVSWEnginePlugin instance and a kind code so one of three static routines can run as
 * an Operator. Each routine receives the plugin along with the input and output buffers and
 * returns a mutable buffer.
 */
package com.samsung.android.motionphoto.utils.functional;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;
import com.samsung.android.sum.core.functional.Operator;

public final class PluginOperator implements Operator{
    public final WrapVSWEnginePlugin plugin;
    public final int kind;
    public PluginOperator(WrapVSWEnginePlugin plugin, int kind) {
        this.kind = kind;
        this.plugin = plugin;
    }

    @Override
    public final MutableMediaBuffer run(MediaBuffer input, MutableMediaBuffer output) {
        switch (kind) {
            case 0: return WrapVSWEnginePlugin.c(plugin, input, output);
            case 1: return WrapVSWEnginePlugin.e(plugin, input, output);
            // Every kind besides 0 and 1 reaches d.
            default: return WrapVSWEnginePlugin.d(plugin, input, output);
        }
    }
}
