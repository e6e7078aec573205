/*
 * Two decode format choices; DEFAULT is PREFER_ARGB_8888.
 */
package image.options;

public enum DecodeFormat {
   PREFER_ARGB_8888,
   PREFER_RGB_565;

   public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
