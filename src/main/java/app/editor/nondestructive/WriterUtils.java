package app.editor.nondestructive;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A buffered writer for a file path (created or replaced).
 */
public final class WriterUtils {
    private WriterUtils() {
    }

    public static Writer newWriter(String path, Charset charset) throws IOException {
        return Files.newBufferedWriter(Paths.get(path), charset);
    }
}
