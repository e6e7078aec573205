/*
 * Takes a BiFunction as its argument and hands it to MediaBufferFileReader, together with the
 * format and name captured at construction. Kind 0 calls readWith and any other kind calls
 * parseWith.
 */
package com.samsung.android.sum.core.buffer;

import com.samsung.android.sum.core.format.MediaFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

/** Reads with the given function using the captured format and name; kind selects the reader. */
public final class FormatReaderFunction implements Function {
    public final int kind;
    public final MediaFormat format;
    public final String name;

    public FormatReaderFunction(MediaFormat format, String name, int kind) {
        this.kind = kind;
        this.format = format;
        this.name = name;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        int kind = this.kind;
        String name = this.name;
        // The incoming BiFunction is cast before dispatch, so any other argument type fails for
        // both kinds.
        BiFunction cap = (BiFunction) obj;
        switch (kind) {
            case 0: ret = MediaBufferFileReader.readWith(format, name, cap); break;
            default: ret = MediaBufferFileReader.parseWith(format, name, cap);
        }
        return ret;
    }
}
