/*
 * A NamedBase key type with the single shared constant SAVE_PDF_OPTION_DATA.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class SavePdfOptionData extends NamedBase {
    public static final SavePdfOptionData SAVE_PDF_OPTION_DATA = new SavePdfOptionData("SAVE_PDF_OPTION_DATA");

    /**
     * Returns a fixed label whatever the instance's name.
     */
    public String toString() {return "SAVE_PDF_OPTION_DATA";}
    public SavePdfOptionData(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class alone decides equality, so null and other types are unequal.
        if (!(other instanceof SavePdfOptionData)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1469208851;
    }

}
