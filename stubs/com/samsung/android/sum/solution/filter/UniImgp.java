// Stand-in for the Samsung Unified Media (SUM) library's UniImgp image-processing solution
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its work is done by a
// native plugin that is not here: operators it makes report that they are unsupported (they throw
// UnsupportedOperationException), so callers fall back to their plain path.
package com.samsung.android.sum.solution.filter;

import com.samsung.android.sum.core.format.MutableMediaFormat;
import com.samsung.android.sum.core.functional.Operator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UniImgp {

    /** Input and output formats fixed for every run. */
    public static class Option {
        private MutableMediaFormat inputFormat;
        private MutableMediaFormat outputFormat;

        public Option setPersistentInputFormat(MutableMediaFormat format) {
            this.inputFormat = format;
            return this;
        }

        public Option setPersistentOutputFormat(MutableMediaFormat format) {
            this.outputFormat = format;
            return this;
        }

        public MutableMediaFormat getPersistentInputFormat() {
            return inputFormat;
        }

        public MutableMediaFormat getPersistentOutputFormat() {
            return outputFormat;
        }
    }

    /** The plugins registered with the library. */
    public static class PluginStore {
        private final List<Object> plugins = new CopyOnWriteArrayList<>();

        public void add(Object plugin) {
            plugins.add(plugin);
        }
    }

    private static final PluginStore GLOBAL_STORE = new PluginStore();

    private final Option option;

    private UniImgp(Option option) {
        this.option = option;
    }

    public static PluginStore getGlobalStore() {
        return GLOBAL_STORE;
    }

    public static UniImgp of(Option option) {
        return new UniImgp(option);
    }

    public Operator newOperator() {
        return (input, output) -> {
            throw new UnsupportedOperationException("UniImgp: the native image-processing plugin is not available");
        };
    }
}
