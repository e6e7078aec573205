/*
 * Contract for reading an image's type and orientation from either an InputStream or a ByteBuffer.
 * The orientation methods also take the image library's ArrayPool, and every method may throw
 * IOException.
 */
package image.options;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
   ImageType getType(InputStream is) throws IOException;

   ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

   int getOrientation(InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) throws IOException;

   int getOrientationFromBuffer(ByteBuffer buffer, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool pool) throws IOException;
}
