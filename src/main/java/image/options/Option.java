/*
 * A named setting with a default value and an updater that writes the setting into a cache digest.
 * Options stores values under it and fills cachedKeyBytes on first use.
 */
package image.options;

import android.text.TextUtils;

public final class Option {
   /**
    * Writes nothing, so options made by of never change a disk cache key.
    */
   public static final KeyUpdater EMPTY_UPDATER = (keyBytes, value, messageDigest) -> {
   };
   public volatile byte[] cachedKeyBytes;
   public final String key;
   public final KeyUpdater updater;
   public final Object defaultValue;

   public Option(String key, Object defaultValue, KeyUpdater updater) {

      // TextUtils.isEmpty rejects both a null key and an empty one.
      if (TextUtils.isEmpty(key)) {
         throw new IllegalArgumentException("Must not be null or empty");
      } else {
         this.key = key;
         this.defaultValue = defaultValue;
         this.updater = updater;
      }
   }

   public static Option of(Object defaultValue, String key) {
      return new Option(key, defaultValue, EMPTY_UPDATER);
   }

   /**
    * Equality and hash use the key alone, so two options with the same key but different defaults
    * or updaters fill the same map slot.
    */
   public boolean equals(Object o) {
      if (o instanceof Option) {
         Option other = (Option)o;
         return this.key.equals(other.key);
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.key.hashCode();
   }

   public String toString() {
      return "Option{key='" + this.key + '\'' + '}';
   }
}
