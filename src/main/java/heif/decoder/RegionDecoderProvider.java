package heif.decoder;

/**
 * The role of the shared region-decoder factory (RegionDecoderFactory.INSTANCE): it picks the
 * decoder for a file (HEIF, PNG, or the platform's) by mime type.
 */
public interface RegionDecoderProvider {
}
