/*
 * Builds two lookup tables from enum ordinals to small case numbers: LEFT, RIGHT and CENTER give
 * 1, 2 and 3, and TOP and BOT give 1 and 2. Both tables are filled once, when the class first
 * loads.
 */
package app.frame;

import watermark.model.Alignment;
import watermark.model.Gravity;

public abstract class AlignSwitchMap {
    public static final int[] $SwitchMap$watermark$model$Alignment;
    public static final int[] $SwitchMap$watermark$model$Gravity;

    static {
        int[] iArr = new int[Alignment.values().length];
        // Each assignment has its own try block. A constant that is absent at run time leaves its
        // slot at 0 and does not stop the rest of the table.
        try {
            iArr[Alignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Alignment.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$watermark$model$Alignment = iArr;
        int[] iArr2 = new int[Gravity.values().length];
        try {
            iArr2[Gravity.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[Gravity.BOT.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$watermark$model$Gravity = iArr2;
    }
}
