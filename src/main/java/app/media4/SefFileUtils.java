/*
 * Copies extended-format data blocks into a file: for each name in the given map whose key code
 * the source file already holds data for, it writes the map's bytes for that name to the target
 * path.
 */
package app.media4;

import com.samsung.android.media.SemExtendedFormat;

import app.assistant.support.MiscUtils;
import app.util2.Logger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SefFileUtils {
    public final void updateFileWithSef(HashMap list, String sourcePath, String path) {
        try {
            SemExtendedFormat.isValidFile(new File(sourcePath));
            for (Map.Entry entry : (Set<Map.Entry>) list.entrySet()) {
                String key = (String) entry.getKey();
                byte[] value = (byte[]) entry.getValue();
                File file = new File(sourcePath);
                SefKey.Companion.getClass();
                // An unknown name looks up code 0, which several SefKey constants also use.
                if (SemExtendedFormat.hasData(file, KeyCodeLookup.keyCodeOf(key))) {
                    MiscUtils.sefWriter.writeData(value, path, key, KeyCodeLookup.keyCodeOf(key));
                }
            }
        } catch (IOException e) {
            // An IOException ends the loop, so entries after the failing one are not written.
            Logger.errorWithTag(this, "SefFileUtils", "updateFileWithSef failed e=" + e.getMessage());
        }
    }
}
