package patch;

import heif.HeifSyntaxEditorImpl;

import java.io.File;
import java.io.IOException;

/**
 * Mends the HEIF syntax of a file (see HeifSyntaxEditorImpl.patch).
 */
public final class TaskResult {
    private TaskResult() {
    }

    /** Writes the mended in file to out (which may be the same file); 1 when mended, -2 when not. */
    public static int patch(File in, File out) throws IOException {
        return HeifSyntaxEditorImpl.patch(in, out);
    }
}
