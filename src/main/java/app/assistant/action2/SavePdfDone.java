/*
 * A NamedBase key type with one shared constant, SAVE_PDF_DONE.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class SavePdfDone extends NamedBase {
    public static final SavePdfDone SAVE_PDF_DONE = new SavePdfDone("SAVE_PDF_DONE");

    /**
     * Fixed label; it matches the shared constant's name.
     */
    public String toString() {return "SAVE_PDF_DONE";}
    public SavePdfDone(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // All instances compare equal, consistent with the fixed hash.
        if (!(other instanceof SavePdfDone)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1633179671;
    }

}
