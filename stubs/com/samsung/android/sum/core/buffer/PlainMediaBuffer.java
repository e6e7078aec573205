// Stand-in for the Samsung Unified Media (SUM) library's buffer implementation (a format, a data object and
// grouped buffers) (com.samsung.android.sum, a vendor media library with native parts, not served).
package com.samsung.android.sum.core.buffer;

import com.samsung.android.sum.core.format.MediaFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

final class PlainMediaBuffer implements MutableMediaBuffer {
    final List<MediaBuffer> extras = new ArrayList<>();
    private final MediaFormat format;
    private Object data;
    private int refs = 1;

    PlainMediaBuffer(MediaFormat format, Object data) {
        this.format = format;
        this.data = data;
    }

    @Override
    public MediaFormat getFormat() {
        return format;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }

    @Override
    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public synchronized MediaBuffer asRef() {
        refs++;
        return this;
    }

    @Override
    public synchronized void release() {
        if (refs > 0 && --refs == 0) {
            data = null;
            extras.clear();
        }
    }

    @Override
    public Stream<MediaBuffer> stream() {
        return Stream.concat(Stream.of((MediaBuffer) this), extras.stream());
    }
}
