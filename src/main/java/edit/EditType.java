package edit;

/**
 * Kind of edit a saved file went through. It picks the cache folder (ImageFileUtils
 * getCacheFolderName), the orientation written back to the media table (ROTATE writes 0) and the
 * re-edit data of the non-destructive backup. NONE is an edit that keeps the pixels (a plain copy
 * or a video watermark pass).
 */
public enum EditType {
    NONE,
    ROTATE,
    RESIZE,
    WATERMARK
}
