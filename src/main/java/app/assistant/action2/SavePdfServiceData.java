/*
 * Defines a NamedBase key type and its one shared constant.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class SavePdfServiceData extends NamedBase {
    public static final SavePdfServiceData SAVE_PDF_SERVICE_DATA = new SavePdfServiceData("SAVE_PDF_SERVICE_DATA");

    /**
     * A fixed label, the same for every instance.
     */
    public String toString() {return "SAVE_PDF_SERVICE_DATA";}
    public SavePdfServiceData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every instance equals every other, agreeing with the constant hash.
        if (!(other instanceof SavePdfServiceData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -585836421;
    }

}
