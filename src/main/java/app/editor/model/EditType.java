package app.editor.model;

/** The edit kinds the image save tasks record (the edit.EditType values under their usual names). */
public final class EditType {
    public static final edit.EditType ROTATE = edit.EditType.ROTATE;
    public static final edit.EditType WATERMARK = edit.EditType.WATERMARK;

    private EditType() {
    }
}
