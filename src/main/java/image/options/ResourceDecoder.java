/*
 * Contract for checking, then decoding, a source into a sized Resource under Options.
 */
package image.options;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
   boolean canDecode(Object source, Options options) throws IOException;

   Resource decode(Object source, int width, int height, Options options) throws IOException;
}
