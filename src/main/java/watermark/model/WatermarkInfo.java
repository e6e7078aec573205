/*
 * Groups the four watermark parts: name, logo, style and frame. It also resolves display resources
 * from them. getTextColorRes picks a color by frame color and heading flag, getLabelText picks a
 * string by whether a name is set, and getBrandName reads the device brand text. copy shares the
 * four part objects with the source, while copyOf builds new part objects so edits stay separate.
 */
package watermark.model;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.samsung.android.feature.SemCscFeature;
import com.samsung.android.feature.SemFloatingFeature;

import app.util2.Logger;

public final class WatermarkInfo {
    /**
     * The references are final, but the objects they point to are mutable. Changing a part through
     * any holder that shares it changes this info too.
     */
    public final WatermarkName name;
    public final WatermarkLogo logo;
    public final WatermarkStyle style;
    public final WatermarkFrameInfo frame;

    public WatermarkInfo(WatermarkName name2, WatermarkLogo logo2, WatermarkStyle style2, WatermarkFrameInfo frame2) {
        this.name = name2;
        this.logo = logo2;
        this.style = style2;
        this.frame = frame2;
    }

    /**
     * Picks one of four color resources. A White frame takes the first pair and any other frame
     * the second, with the heading flag choosing within the pair. For example, a White frame and a
     * heading returns the first id.
     */
    public final int getTextColorRes(boolean isHeading) {
        if (this.frame.frameColor == FrameColor.White) {
            if (isHeading) {
                return 2131100958;
            }
            return 2131100964;
        } else if (isHeading) {
            return 2131100957;
        } else {
            return 2131100963;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatermarkInfo)) {
            return false;
        }
        WatermarkInfo watermarkInfo = (WatermarkInfo) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, watermarkInfo.name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logo, watermarkInfo.logo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.style, watermarkInfo.style)) {
            return false;
        }
        // Equality is value-based down through each part's own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.frame, watermarkInfo.frame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constructor does not check for null, yet all four parts are dereferenced here, so
        // each must be non-null before hashing.
        return this.frame.hashCode() + ((this.style.hashCode() + ((this.logo.hashCode() + (this.name.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        WatermarkName watermarkName = this.name;
        WatermarkLogo watermarkLogo = this.logo;
        WatermarkStyle watermarkStyle = this.style;
        WatermarkFrameInfo watermarkFrameInfo = this.frame;
        return "WatermarkInfo(name=" + watermarkName + ", logo=" + watermarkLogo + ", style=" + watermarkStyle + ", frame=" + watermarkFrameInfo + ")";
    }

    /**
     * Tries three sources in turn and returns the first usable one: the CSC brand setting, then
     * the floating-feature brand setting, then Build.MODEL.
     */
    public static String getBrandName() {
        String version = null;
        String version2 = SemCscFeature.getInstance().getString("CscFeature_Common_ConfigDevBrandName");
        // XOR with true negates the test, so only a non-null, non-empty string is kept. An empty
        // CSC value falls through to the next source just as null does.
        if ((version2 == null || version2.length() == 0) ^ true) {
            version = version2;
        }
        if (version != null) {
            return version;
        }
        String version3 = SemFloatingFeature.getInstance().getString("SEC_FLOATING_FEATURE_SETTINGS_CONFIG_BRAND_NAME");
        if ((version3 == null || version3.length() == 0) ^ true) {
            version = version3;
        }
        if (version != null) {
            return version;
        }
        String MODEL = Build.MODEL;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        return MODEL;
    }

    public final String getLabelText() {
        String label = null;
        // A non-null name selects the first string resource, and null selects the second.
        String str = this.name.name;
        Resources resources2 = null;
        if (str != null) {
            Context context = Logger.context;
            if (!(context == null || (resources2 = context.getResources()) == null)) {
                label = resources2.getString(2131951806);
            }
            // Without a Logger context or its resources, the label is the empty string rather than
            // null.
            return label != null ? label : "";
        }
        Context context2 = Logger.context;
        if (!(context2 == null || (resources2 = context2.getResources()) == null)) {
            label = resources2.getString(2131951970);
        }
        return label != null ? label : "";
    }

    /**
     * A shallow copy: the new info holds the same four part objects. Later edits to a part show in
     * both copies.
     */
    public static WatermarkInfo copy(WatermarkInfo watermarkInfo) {
        WatermarkName name2 = watermarkInfo.name;
        WatermarkLogo logo2 = watermarkInfo.logo;
        WatermarkStyle style2 = watermarkInfo.style;
        WatermarkFrameInfo frame2 = watermarkInfo.frame;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name2, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logo2, "logo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style2, "style");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame2, "frame");
        return new WatermarkInfo(name2, logo2, style2, frame2);
    }

    /** A deep copy (name, logo, style and frame are copied too) that can be edited freely. */
    public static WatermarkInfo copyOf(WatermarkInfo info) {
        WatermarkName name = new WatermarkName();
        name.enabled = info.name.enabled;
        name.name = info.name.name;
        WatermarkLogo logo = new WatermarkLogo();
        logo.enabled = info.logo.enabled;
        logo.path = info.logo.path;
        logo.name = info.logo.name;
        // The bitmap, cameraInfo and exifInfo references are carried over as they are, so both
        // copies point to the same objects.
        logo.bitmap = info.logo.bitmap;
        WatermarkStyle style = new WatermarkStyle();
        style.font = info.style.font;
        style.color = info.style.color;
        style.fontSize = info.style.fontSize;
        style.transparency = info.style.transparency;
        WatermarkFrameInfo frame = new WatermarkFrameInfo();
        frame.enabled = info.frame.enabled;
        frame.type = info.frame.type;
        frame.frameColor = info.frame.frameColor;
        frame.cameraInfo = info.frame.cameraInfo;
        frame.dateTime = info.frame.dateTime;
        // exifInfo and modifiedTime are copied here too, although WatermarkFrameInfo's equals
        // ignores them.
        frame.exifInfo = info.frame.exifInfo;
        frame.modifiedTime = info.frame.modifiedTime;
        return new WatermarkInfo(name, logo, style, frame);
    }
}
