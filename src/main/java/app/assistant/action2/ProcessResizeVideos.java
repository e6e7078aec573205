/*
 * Defines a NamedBase key type and its single shared constant.
 */
package app.assistant.action2;

import app.base.NamedBase;

final public class ProcessResizeVideos extends NamedBase {
    public static final ProcessResizeVideos PROCESS_RESIZE_VIDEOS = new ProcessResizeVideos("PROCESS_RESIZE_VIDEOS");

    /**
     * The label is fixed, whatever name the constructor receives.
     */
    public String toString() {return "RESIZE_CONVERT_PROCESS_VIDEOS";}
    public ProcessResizeVideos(String name) { super(name);}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Class match alone decides equality, which agrees with the constant hash code.
        if (!(other instanceof ProcessResizeVideos)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 144505847;
    }

}
