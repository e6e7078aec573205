/*
 * Defers a BufferExtension.buildTransform call until get is invoked, holding the extension, both
 * lists, the name, the map and the source and target classes until then. Every get call builds
 * anew from the same references, so changes made to the lists or map between calls are seen by
 * later builds.
 */
package com.samsung.android.sum.core.buffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/** Builds a transform lazily from the captured types and lists. */
public final class DeferredBufferSupplier implements Supplier {
    public final BufferExtension extension;
    public final List firstList;
    public final List secondList;
    public final String name;
    public final Map map;
    public final Class sourceType;
    public final Class targetType;

    /**
     * Takes ArrayList arguments but stores them only as List references, without copying.
     */
    public DeferredBufferSupplier(BufferExtension extension, ArrayList firstList, ArrayList secondList, String name,
                                  Map map, Class sourceType, Class targetType) {
        this.extension = extension;
        this.firstList = firstList;
        this.secondList = secondList;
        this.name = name;
        this.map = map;
        this.sourceType = sourceType;
        this.targetType = targetType;
    }

    @Override
    public final Object get() {
        return BufferExtension.buildTransform(extension, firstList, secondList, name, map, sourceType, targetType);
    }
}
