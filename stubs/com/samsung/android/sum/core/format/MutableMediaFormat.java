// Stand-in for the Samsung Unified Media (SUM) library's mutable media format (com.samsung.android.sum, a
// vendor media library with native parts, not served).
package com.samsung.android.sum.core.format;

import com.samsung.android.sum.core.types.CodecType;
import com.samsung.android.sum.core.types.ColorFormat;
import com.samsung.android.sum.core.types.DataType;
import java.util.LinkedHashMap;
import java.util.Map;

public interface MutableMediaFormat extends MediaFormat {
    MutableMediaFormat setColorFormat(ColorFormat colorFormat);

    MutableMediaFormat setDataType(DataType dataType);

    MutableMediaFormat setRows(int rows);

    MutableMediaFormat setCols(int cols);

    MutableMediaFormat setShape(Shape shape);

    MutableMediaFormat setCodecType(CodecType codecType);

    MutableMediaFormat set(String key, Object value);

    static MutableMediaFormat create(boolean compressed, ColorFormat colorFormat) {
        return new Plain(compressed, colorFormat);
    }

    /** Keeps every value in a map. */
    final class Plain implements MutableMediaFormat, UpdatableMediaFormat {
        private final Map<String, Object> values = new LinkedHashMap<>();

        Plain(boolean compressed, ColorFormat colorFormat) {
            values.put("compressed", compressed);
            values.put("color-format", colorFormat);
        }

        @Override
        public ColorFormat getColorFormat() {
            return get("color-format");
        }

        @Override
        public DataType getDataType() {
            return get("data-type");
        }

        @Override
        public int getRows() {
            Integer rows = get("rows");
            return rows != null ? rows : 0;
        }

        @Override
        public int getCols() {
            Integer cols = get("cols");
            return cols != null ? cols : 0;
        }

        @Override
        public Shape getShape() {
            return get("shape");
        }

        @Override
        public Shape getCroppedShape() {
            Shape cropped = get("cropped-shape");
            return cropped != null ? cropped : getShape();
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(String key) {
            return (T) values.get(key);
        }

        @Override
        public String contentToString() {
            return values.toString();
        }

        @Override
        public MutableMediaFormat setColorFormat(ColorFormat colorFormat) {
            return set("color-format", colorFormat);
        }

        @Override
        public MutableMediaFormat setDataType(DataType dataType) {
            return set("data-type", dataType);
        }

        @Override
        public MutableMediaFormat setRows(int rows) {
            return set("rows", rows);
        }

        @Override
        public MutableMediaFormat setCols(int cols) {
            return set("cols", cols);
        }

        @Override
        public MutableMediaFormat setShape(Shape shape) {
            return set("shape", shape);
        }

        @Override
        public MutableMediaFormat setCodecType(CodecType codecType) {
            return set("codec-type", codecType);
        }

        @Override
        public MutableMediaFormat set(String key, Object value) {
            values.put(key, value);
            return this;
        }
    }
}
