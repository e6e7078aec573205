/*
 * A mutable holder for the frame part of a watermark: whether it is on, its type and color, and
 * the camera and date texts it shows. equals, hashCode and toString cover only the first five
 * fields. exifInfo and modifiedTime play no part, so two frames that differ only there compare
 * equal.
 */
package watermark.model;

public final class WatermarkFrameInfo {
    public boolean enabled;
    public WatermarkType type;
    public FrameColor frameColor;
    public CameraInfo cameraInfo;
    public String dateTime;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkFrameInfo)) {
            return false;
        }
        WatermarkFrameInfo watermarkFrameInfo = (WatermarkFrameInfo) other;
        if (this.enabled != watermarkFrameInfo.enabled) {
            return false;
        }
        if (this.type != watermarkFrameInfo.type) {
            return false;
        }
        if (this.frameColor != watermarkFrameInfo.frameColor) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.cameraInfo, watermarkFrameInfo.cameraInfo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dateTime, watermarkFrameInfo.dateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type and frameColor are dereferenced without a check, so both must be set before
        // hashing. For example, a freshly constructed frame with them still null throws here.
        int hash = this.frameColor.hashCode() + ((this.type.hashCode() + (Boolean.hashCode(this.enabled) * 31)) * 31);
        CameraInfo cameraInfo2 = this.cameraInfo;
        // cameraInfo and dateTime may be null and then add 0 to the hash.
        return (((hash * 31) + (cameraInfo2 == null ? 0 : cameraInfo2.hashCode())) * 31) + (this.dateTime != null ? this.dateTime.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean z = this.enabled;
        WatermarkType watermarkType = this.type;
        FrameColor frameColor2 = this.frameColor;
        CameraInfo cameraInfo2 = this.cameraInfo;
        String str = this.dateTime;
        // enabled is printed under the label "use".
        return "WatermarkFrameInfo(use=" + z + ", type=" + watermarkType + ", frameColor=" + frameColor2 + ", cameraInfo=" + cameraInfo2 + ", dateTime=" + str + ")";
    }

    /** Exposure data read from the image being saved (copied into cameraInfo by the save task). */
    public CameraInfo exifInfo;

    /** The image's modification time text (copied into dateTime by the save task). */
    public String modifiedTime;
}
