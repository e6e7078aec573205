/*
 * When the class first loads, builds a table from each DialogType ordinal to case numbers 1 to 3
 * for PAGE_SIZE, LAYOUT and COMPRESSION_BY. Other slots stay 0.
 */
package app.savepdf.ui;

import app.savepdf.options.DialogType;

public abstract class OptionSwitchMap {
    public static final int[] $SwitchMap$app$savepdf$options$DialogType;

    static {
        int[] iArr = new int[DialogType.values().length];
        // A constant missing at run time is skipped and its slot stays 0.
        try {
            iArr[DialogType.PAGE_SIZE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DialogType.LAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DialogType.COMPRESSION_BY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$savepdf$options$DialogType = iArr;
    }
}
