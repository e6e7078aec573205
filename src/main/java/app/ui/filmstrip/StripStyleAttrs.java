/*
 * Holds a one-entry array of attribute resource IDs for reading styled attributes.
 */
package app.ui.filmstrip;

public abstract class StripStyleAttrs {
    public static final int[] attrs = {2130969684};
}
