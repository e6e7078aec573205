package app.media4;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/**
 * Copies the Exif metadata of a source image to an edited copy: open(source) reads it (null when
 * the source has none that can be read), prepare(target) checks the copy, write(target, heif)
 * stores the tags in it. HEIF copies keep their own metadata (the platform cannot write HEIF
 * Exif). Size tags are not copied: the copy has its own size. Nor is the orientation: the edit's
 * own Exif copy (ImageFileUtils.copyExifAttributes, run just before) sets it, normal for a rotate
 * whose pixels already carry the turn.
 */
public final class MetadataWriter {
    private static final String[] TAGS = {
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_OFFSET_TIME, ExifInterface.TAG_OFFSET_TIME_ORIGINAL, ExifInterface.TAG_OFFSET_TIME_DIGITIZED,
            ExifInterface.TAG_SUBSEC_TIME, ExifInterface.TAG_SUBSEC_TIME_ORIGINAL, ExifInterface.TAG_SUBSEC_TIME_DIGITIZED,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_SOFTWARE, ExifInterface.TAG_ARTIST,
            ExifInterface.TAG_COPYRIGHT, ExifInterface.TAG_IMAGE_DESCRIPTION, ExifInterface.TAG_USER_COMMENT,
            ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_ISO_SPEED_RATINGS,
            ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM, ExifInterface.TAG_APERTURE_VALUE,
            ExifInterface.TAG_SHUTTER_SPEED_VALUE, ExifInterface.TAG_BRIGHTNESS_VALUE, ExifInterface.TAG_EXPOSURE_BIAS_VALUE,
            ExifInterface.TAG_MAX_APERTURE_VALUE, ExifInterface.TAG_METERING_MODE, ExifInterface.TAG_LIGHT_SOURCE,
            ExifInterface.TAG_FLASH, ExifInterface.TAG_WHITE_BALANCE, ExifInterface.TAG_EXPOSURE_MODE,
            ExifInterface.TAG_EXPOSURE_PROGRAM, ExifInterface.TAG_SCENE_CAPTURE_TYPE, ExifInterface.TAG_DIGITAL_ZOOM_RATIO,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE,
            ExifInterface.TAG_GPS_LONGITUDE_REF, ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP, ExifInterface.TAG_GPS_PROCESSING_METHOD
    };

    private ExifInterface source;
    private ExifInterface target;

    /** Reads the source's metadata; returns this, or null when it cannot be read. */
    public MetadataWriter open(String sourcePath) {
        if (sourcePath == null || !new File(sourcePath).canRead()) {
            return null;
        }
        try {
            this.source = new ExifInterface(sourcePath);
            return this;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Opens the target's metadata for writing (skipped when the target cannot be read). */
    public void prepare(String targetPath) {
        this.target = null;
        if (targetPath == null || !new File(targetPath).canRead()) {
            return;
        }
        try {
            this.target = new ExifInterface(targetPath);
        } catch (IOException | RuntimeException e) {
            this.target = null;
        }
    }

    /** Writes the source's tags into the target; HEIF targets are left as they are. */
    public void write(String targetPath, boolean heif) {
        if (heif || this.source == null || this.target == null) {
            return;
        }
        boolean changed = false;
        for (String tag : TAGS) {
            String value = this.source.getAttribute(tag);
            if (value != null) {
                this.target.setAttribute(tag, value);
                changed = true;
            }
        }
        if (!changed) {
            return;
        }
        try {
            this.target.saveAttributes();
        } catch (IOException | RuntimeException e) {
            // the copy keeps its own metadata
        }
    }
}
