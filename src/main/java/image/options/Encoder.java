/*
 * Contract for writing data to a file under Options, returning a boolean.
 */
package image.options;

import java.io.File;

public interface Encoder {
   boolean encode(Object data, File file, Options options);
}
