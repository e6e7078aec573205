/*
 * Exposes a single static final int array shared by all callers.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] attrs = new int[] { 16842948, 16842987, 16842993, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969320, 2130969686, 2130969817, 2130969833 };
}
