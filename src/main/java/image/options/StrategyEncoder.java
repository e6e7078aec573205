/*
 * An Encoder that also reports which EncodeStrategy it uses for given Options.
 */
package image.options;

public interface StrategyEncoder extends Encoder {
   EncodeStrategy getEncodeStrategy(Options options);
}
