/*
 * Five fixed int arrays exposed as shared static fields of an abstract holder that is never
 * instantiated. Arrays are mutable, so a write to any element would be seen by every user of the
 * class.
 */
package app.resources;

public abstract class StyleableIds {
    public static final int[] ids1 = new int[]{16843173, 16843551, 16844359, 2130968636, 2130969309};
    public static final int[] ids2 = new int[]{2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190};
    public static final int[] ids3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969182, 2130969191, 2130969192, 2130969193, 2130970077};
    public static final int[] ids4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ids5 = new int[]{16843173, 16844052};
}
