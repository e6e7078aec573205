package app.savepdf.options;

/**
 * Option group of the save-as-PDF option dialog, in the order of the dialog's switch map
 * (OptionSwitchMap): page size, layout, compression.
 */
public enum DialogType {
    PAGE_SIZE,
    LAYOUT,
    COMPRESSION_BY
}
