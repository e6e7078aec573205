package pdf;

/** Orientation of the pages of a saved PDF. */
public enum LayoutPdfType {
    PORTRAIT,
    LANDSCAPE
}
