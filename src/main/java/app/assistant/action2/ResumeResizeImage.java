/*
 * A NamedBase key type with one shared constant, RESIZE_CONVERT_RESUME_IMAGE.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class ResumeResizeImage extends NamedBase {
    public static final ResumeResizeImage RESIZE_CONVERT_RESUME_IMAGE = new ResumeResizeImage("RESIZE_CONVERT_RESUME_IMAGE");

    /**
     * For the shared constant this fixed label equals its name; other instances still return it.
     */
    public String toString() {return "RESIZE_CONVERT_RESUME_IMAGE";}
    public ResumeResizeImage(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any instance of this class is equal to any other.
        if (!(other instanceof ResumeResizeImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1689664280;
    }

}
