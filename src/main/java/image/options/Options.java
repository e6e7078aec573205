/*
 * A map from Option to value that answers lookups with defaults and feeds every entry into a disk
 * cache key through each option's updater. Equality and hashing follow the map's contents.
 */
package image.options;

import java.security.MessageDigest;

public final class Options implements Key {
   public final com.bumptech.glide.util.CachedHashCodeArrayMap values = new com.bumptech.glide.util.CachedHashCodeArrayMap();

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      int size = values.size();
      int i = 0;

      while (true) {
         if (i >= size) {
            return;
         }

         // Entries are fed in map index order. Each Option encodes its key bytes once and reuses
         // them on later calls.
         Option option = (Option) values.keyAt(i);
         Object value = values.valueAt(i);
         KeyUpdater updater = option.updater;
         if (option.cachedKeyBytes == null) {
            option.cachedKeyBytes = option.key.getBytes(CHARSET);
         }

         updater.update(option.cachedKeyBytes, value, messageDigest);
         ++i;
      }
   }

   public final Object get(Option option) {
      androidx.collection.ArrayMap map = this.values;
      Object result;
      // Uses containsKey rather than a null check, so an explicitly stored null is returned
      // instead of the default.
      if (map.containsKey(option)) {
         result = map.get(option);
      } else {
         result = option.defaultValue;
      }

      return result;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof Options) {
         Options other = (Options)o;
         return this.values.equals(other.values);
      }

      return false;
   }

   public int hashCode() {
      return this.values.hashCode();
   }

   public String toString() {
      return "Options{values=" + this.values + '}';
   }
}
