/*
 * Three choices for what an encoder writes: source, transformed, or nothing.
 */
package image.options;

public enum EncodeStrategy {
   SOURCE,
   TRANSFORMED,
   NONE
}
