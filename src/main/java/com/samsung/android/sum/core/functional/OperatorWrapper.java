/*
 * Wraps an Operator so that it carries an Enum type and a MediaFormatUpdater chosen by that type,
 * while run only delegates to the wrapped operator. A static map links seven ImgpType values to
 * updaters; each updater copies or recomputes part of an output MutableMediaFormat from an input
 * MediaFormat. Any other type gets the no-op updater. The of factories wrap recursively: an
 * OperatorChain is rebuilt with each element wrapped, and a Map of operators becomes an
 * OperatorMap of wrapped values.
 */
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.Def;
import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;
import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.format.MutableMediaFormat;
import com.samsung.android.sum.core.format.Shape;
import com.samsung.android.sum.core.format.UpdatableMediaFormat;
import com.samsung.android.sum.core.types.ColorFormat;
import com.samsung.android.sum.core.types.DataType;
import com.samsung.android.sum.core.types.ImgpType;
import com.samsung.android.sum.core.types.SplitType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class OperatorWrapper
        extends OpPriorityComputable
        implements Operator {
    private static final String TAG = Def.tagOf(OperatorWrapper.class);

    /**
     * Filled once at class load by the initializer of an anonymous HashMap subclass. A lookup for
     * any type outside these seven keys, including an enum that is not an ImgpType, returns null.
     */
    private static final Map<ImgpType, MediaFormatUpdater> formatUpdaterMap =
            new HashMap<ImgpType, MediaFormatUpdater>() {
        {
            put(ImgpType.RESIZE, scalingFormatUpdater());
            put(ImgpType.CROP, croppingFormatUpdater());
            put(ImgpType.ROTATE, rotationFormatUpdater());
            put(ImgpType.CVT_COLOR, colorFormatUpdater());
            put(ImgpType.CVT_DATA, dataTypeFormatUpdater());
            put(ImgpType.SPLIT, splittingFormatUpdater());
            put(ImgpType.MERGE, mergingFormatUpdater());
        }
    };

    protected Operator operator;
    protected MediaFormatUpdater formatUpdater;

    public static Operator of(Enum<?> type, Operator operator) {
        if (operator instanceof OperatorChain) {
            // Each element gets the chain's own type and goes through create, not of. So a chain
            // nested inside becomes one wrapper instead of being expanded.
            List<Operator> wrappedList = ((OperatorChain) operator).stream()
                    .map(nextOp -> OperatorWrapper.create(type, nextOp))
                    .collect(Collectors.toList());
            return new OperatorChain(type, wrappedList);
        }
        return create(type, operator);
    }

    public static Operator fromEntry(Map.Entry<Enum<?>, Operator> entry) {
        return of(entry.getKey(), entry.getValue());
    }

    public static OperatorWrapper create(Enum<?> type, Operator operator) {
        return new OperatorWrapper(type, operator);
    }

    public static Operator of(Map<Enum<?>, Operator> map) {
        return new OperatorMap(
                map.entrySet().stream()
                        .collect(Collectors.toMap(Map.Entry::getKey,
                                kvp -> OperatorWrapper.of(kvp.getKey(), kvp.getValue()))));
    }

    public static void noopUpdate(MediaFormat input, MutableMediaFormat output) {
    }

    private static void updateColorFormat(MediaFormat input, MutableMediaFormat output) {
        // DataType carries its own channel count. When the counts differ, the output keeps its
        // depth but takes the input's channel count. For example, a 3-channel output given a
        // 1-channel input color format gets a 1-channel DataType of the same depth.
        if (input.getColorFormat().getChannels() != output.getColorFormat().getChannels()) {
            DataType newDataType = DataType.of(
                    output.getDataType().depth(),
                    input.getColorFormat().getChannels());
            output.setDataType(newDataType);
        }
        output.setColorFormat(input.getColorFormat());
    }

    private static void updateRowsCols(MediaFormat input, MutableMediaFormat output) {
        output.setRows(input.getRows())
                .setCols(input.getCols());
    }

    private static void updateRotation(MediaFormat input, MutableMediaFormat output) {
        Integer rotationDegree = input.get("rotation-degrees");
        // Only a quarter turn swaps the sizes: at 90 or 270, an output of 1920 cols by 1080 rows
        // becomes 1080 cols by 1920 rows. A value of 0 or 180, any other value, or a missing key
        // leaves the size unchanged.
        if (rotationDegree != null && (rotationDegree == 90 || rotationDegree == 270)) {
            int temp = output.getCols();
            output.setCols(output.getRows());
            output.setRows(temp);
        }
    }

    private static void updateSplit(MediaFormat input, MutableMediaFormat output) {
        // A null shape counts as dimension 0, and then rows and cols are not copied.
        int splitLength = Optional.ofNullable(input.getShape())
                                  .map(Shape::getDimension)
                                  .orElse(0);
        if (splitLength != 0) {
            output.setRows(input.getRows())
                  .setCols(input.getCols());
        }
        SplitType splitType = input.get("split-type");
        // Only an ALPHA split changes the color format, to GRAY; the data type is left as it is.
        if (splitType == SplitType.ALPHA) {
            output.setColorFormat(ColorFormat.GRAY);
        }
    }

    private static void updateCroppedShape(MediaFormat input, MutableMediaFormat output) {
        // The cast throws ClassCastException unless the input is an UpdatableMediaFormat.
        output.setShape(((UpdatableMediaFormat) input).getCroppedShape());
    }

    private static void copyDataType(MediaFormat input, MutableMediaFormat output) {
        output.setDataType(input.getDataType());
    }

    // there is risk of channel mismatching but not ever checked
    // eg. ColorFormat YUVSP to 3 channel DataType fp32
    private static void copyColorFormat(MediaFormat input, MutableMediaFormat output) {
        output.setColorFormat(input.getColorFormat());
    }

    public OperatorWrapper(Enum<?> type, Operator operator) {
        super(type);
        this.operator = operator;
        // Resolved once, at construction; a type missing from the map falls back to noopUpdate, so
        // formatUpdater is never null.
        this.formatUpdater = Optional.ofNullable(formatUpdaterMap.get(type))
                .orElseGet(OperatorWrapper::defaultFormatUpdater);
    }

    private static MediaFormatUpdater scalingFormatUpdater() {
        return OperatorWrapper::updateRowsCols;
    }

    private static MediaFormatUpdater croppingFormatUpdater() {
        return OperatorWrapper::updateCroppedShape;
    }

    private static MediaFormatUpdater colorFormatUpdater() {
        return OperatorWrapper::updateColorFormat;
    }

    private static MediaFormatUpdater rotationFormatUpdater() {
        return OperatorWrapper::updateRotation;
    }

    private static MediaFormatUpdater dataTypeFormatUpdater() {
        return OperatorWrapper::copyDataType;
    }

    private static MediaFormatUpdater splittingFormatUpdater() {
        return OperatorWrapper::updateSplit;
    }

    private static MediaFormatUpdater mergingFormatUpdater() {
        return OperatorWrapper::copyColorFormat;
    }

    public static MediaFormatUpdater defaultFormatUpdater() {
        return OperatorWrapper::noopUpdate;
    }

    @Override
    public MutableMediaBuffer run(MediaBuffer input, MutableMediaBuffer output) {
        return operator.run(input, output);
    }
}
