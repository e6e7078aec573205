package app.styles;

// Attribute resource id arrays of two styleables
public abstract class StyleableAttributes {
    /**
     * Values are kept in ascending order. Styled-attribute results are read by array position.
     */
    public static final int[] ATTRS_PAIR = {2130969308, 2130969854};
    public static final int[] ATTRS_FULL = {16842931, 2130969322, 2130969323, 2130969324, 2130969373, 2130969386, 2130969387};
}
