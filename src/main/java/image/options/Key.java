/*
 * Cache key contract: write identity into a MessageDigest, encoding text with the shared UTF-8
 * CHARSET.
 */
package image.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
   Charset CHARSET = Charset.forName("UTF-8");

   void updateDiskCacheKey(MessageDigest messageDigest);

   @Override
   boolean equals(Object o);

   @Override
   int hashCode();
}
