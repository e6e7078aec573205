package heif.decoder;

/**
 * The default region decoder, used for files the HEIF decoder cannot open: the platform bitmap
 * region decoder (BitmapRegionDecoderWrapper); null when that cannot open the file either.
 */
public final class DefaultRegionDecoder {
    private DefaultRegionDecoder() {
    }

    public static RegionDecoder create(String path) {
        return BitmapRegionDecoderWrapper.create(path);
    }
}
