/*
 * Maps enum ordinals to dense case numbers for switch statements on SizeUnit and EditType. MB maps
 * to 1 and GB to 2; ROTATE maps to 1, RESIZE to 2 and WATERMARK to 3. Every other constant stays
 * 0, and each array is sized to its enum's constant count.
 */
package app.assistant.support;

import edit.EditType;
import units.SizeUnit;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$units$SizeUnit;
    public static final int[] $SwitchMap$imageedit$EditType;

    static {
        int[] sizeUnits = new int[SizeUnit.values().length];
        try {
            // Each assignment is guarded so that a constant missing at run time leaves its slot at
            // 0, which selects the default case, instead of failing class initialization.
            sizeUnits[SizeUnit.MB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeUnits[SizeUnit.GB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$units$SizeUnit = sizeUnits;
        int[] editTypes = new int[EditType.values().length];
        try {
            editTypes[EditType.ROTATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            editTypes[EditType.RESIZE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            editTypes[EditType.WATERMARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$imageedit$EditType = editTypes;
    }
}
