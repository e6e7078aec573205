/*
 * An immutable value holding five exposure texts: ISO, focal length, exposure bias, f-number and
 * exposure time. formatSummary joins them into one spaced line. equals and hashCode use the same
 * five fields, so equal infos hash alike.
 */
package watermark.model;

import app.util.Helpers;

import kotlin.text.StringsKt;

public final class CameraInfo {
    public final String iso;
    public final String focalLength;
    public final String exposureBiasValue;
    public final String fNumber;
    public final String exposureTime;

    /**
     * Every field must be non-null, and each parameter check throws on null before anything is
     * assigned.
     */
    public CameraInfo(String iso2, String focalLength2, String exposureBiasValue2, String fNumber2, String exposureTime2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iso2, "iso");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focalLength2, "focalLength");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exposureBiasValue2, "exposureBiasValue");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fNumber2, "fNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exposureTime2, "exposureTime");
        this.iso = iso2;
        this.focalLength = focalLength2;
        this.exposureBiasValue = exposureBiasValue2;
        this.fNumber = fNumber2;
        this.exposureTime = exposureTime2;
    }

    public final String formatSummary() {
        // Fields are joined in a fixed order with three spaces between them.
        String stringBuilder = this.iso + "   " + this.focalLength + "   " + this.exposureBiasValue + "   " + this.fNumber + "   " + this.exposureTime;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringBuilder, "toString(...)");
        // trim only strips the ends. With iso "ISO 100" and the rest empty, the 12 trailing spaces
        // go and the result is "ISO 100". With only focalLength empty, the six spaces around it
        // stay in the middle.
        return StringsKt.trim((CharSequence) stringBuilder).toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraInfo)) {
            return false;
        }
        CameraInfo cameraInfo = (CameraInfo) other;
        // All five fields are compared by string content; identity is not enough.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.iso, cameraInfo.iso)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.focalLength, cameraInfo.focalLength)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exposureBiasValue, cameraInfo.exposureBiasValue)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fNumber, cameraInfo.fNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exposureTime, cameraInfo.exposureTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from iso's hash times 31, folds in focalLength, exposureBiasValue and
        // fNumber in that order, then adds exposureTime's hash.
        return this.exposureTime.hashCode() + Helpers.hashScale(Helpers.hashScale(Helpers.hashScale(this.iso.hashCode() * 31, 31, this.focalLength), 31, this.exposureBiasValue), 31, this.fNumber);
    }

    @Override
    public final String toString() {
        return Helpers.appendTwo(new StringBuilder("CameraInfo(iso=").append(this.iso).append(", focalLength=").append(this.focalLength)
                .append(", exposureBiasValue=").append(this.exposureBiasValue).append(", fNumber=").append(this.fNumber)
                .append(", exposureTime="), this.exposureTime, ")");
    }
}
