/*
 * A NamedBase key type with one shared constant.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class ProcessResizeImages extends NamedBase {
    public static final ProcessResizeImages PROCESS_RESIZE_IMAGES = new ProcessResizeImages("PROCESS_RESIZE_IMAGES");

    /**
     * A fixed label, independent of the constructor's name.
     */
    public String toString() {return "RESIZE_CONVERT_PROCESS_IMAGES";}
    public ProcessResizeImages(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Every instance equals every other, matching the fixed hash below; null fails here.
        if (!(other instanceof ProcessResizeImages)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -224066793;
    }

}
