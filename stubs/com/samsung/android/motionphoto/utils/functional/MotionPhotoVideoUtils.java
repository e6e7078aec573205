// Stand-in for Samsung's motion-photo library's video utilities (com.samsung.android.motionphoto, vendor
// code with native parts, not served). saveVideo copies the video file with plain file I/O; the static a()
// is an internal lambda body of the library (R8 name) that does nothing here.
package com.samsung.android.motionphoto.utils.functional;

import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public class MotionPhotoVideoUtils {

    /** Copies the video at source to target, replacing target; false when the copy fails. */
    public boolean saveVideo(File source, File target) {
        try {
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            Log.e("MotionPhotoVideoUtils", "saveVideo failed: " + e.getMessage());
            return false;
        }
    }

    public static Object a(MotionPhotoVideoUtils utils, Map<?, ?> values) {
        return null;
    }
}
