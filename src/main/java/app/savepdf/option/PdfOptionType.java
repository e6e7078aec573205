package app.savepdf.option;

/** Option group shown by the save-as-PDF option dialog. */
public enum PdfOptionType {
    PAGE_SIZE,
    LAYOUT,
    COMPRESSION_BY
}
