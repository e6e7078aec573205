// Stand-in for androidx.heifwriter.HeifWriter (androidx heifwriter, not served by the registries
// this build uses). The real writer encodes with the device's HEVC encoder; this host has none, so
// build() fails with an IOException and callers take their non-HEIF path. Called members only.
package androidx.heifwriter;

import android.graphics.Bitmap;

import java.io.IOException;

public final class HeifWriter implements AutoCloseable {
    public static final int INPUT_MODE_BUFFER = 0;
    public static final int INPUT_MODE_SURFACE = 1;
    public static final int INPUT_MODE_BITMAP = 2;

    private HeifWriter() {
    }

    public void start() {
        throw new IllegalStateException("HeifWriter is not available");
    }

    public void addBitmap(Bitmap bitmap) {
        throw new IllegalStateException("HeifWriter is not available");
    }

    public void stop(long timeoutMs) {
        throw new IllegalStateException("HeifWriter is not available");
    }

    @Override
    public void close() {
    }

    public static final class Builder {
        private final String path;

        public Builder(String path, int width, int height, int inputMode) {
            if (width <= 0 || height <= 0) {
                throw new IllegalArgumentException("Invalid image size: " + width + "x" + height);
            }
            this.path = path;
        }

        public Builder setQuality(int quality) {
            return this;
        }

        public Builder setMaxImages(int maxImages) {
            return this;
        }

        public HeifWriter build() throws IOException {
            throw new IOException("No HEVC encoder on this host to write " + path);
        }
    }
}
