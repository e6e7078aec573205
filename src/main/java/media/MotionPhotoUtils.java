/*
 * Tells whether a media item's file is a motion photo. The file must pass the extended-format
 * validity check and hold a "MotionPhoto_Data" entry; an IOException is printed and yields false.
 */
package media;

import com.samsung.android.media.SemExtendedFormat;

import java.io.File;
import java.io.IOException;

public abstract class MotionPhotoUtils {

    public static boolean isMotionPhoto(MediaItem media) {
        try {
            File file = new File(media.getPath());
            return SemExtendedFormat.isValidFile(file) && SemExtendedFormat.hasData(file, "MotionPhoto_Data");
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
