/*
 * A NamedBase key type; SAVE_PDF_INIT_DATA and INSTANCE are one object, so either can be used.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class SavePdfInitData extends NamedBase {
    public static final SavePdfInitData SAVE_PDF_INIT_DATA = new SavePdfInitData("SAVE_PDF_INIT_DATA");
    /** The same key under the name the actions broadcast with (TypedAction). */
    public static final SavePdfInitData INSTANCE = SAVE_PDF_INIT_DATA;

    /**
     * Fixed label, matching the shared constant's name.
     */
    public String toString() {return "SAVE_PDF_INIT_DATA";}
    public SavePdfInitData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance equals the constant, whatever name it was built with.
        if (!(other instanceof SavePdfInitData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1937045134;
    }

}
