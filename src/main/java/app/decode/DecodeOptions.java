package app.decode;

import android.graphics.BitmapFactory;

/**
 * BitmapFactory options of a frame decode; mode 0 starts from the platform defaults.
 */
public class DecodeOptions extends BitmapFactory.Options {
    public final int mode;

    public DecodeOptions(int mode) {
        super();
        this.mode = mode;
    }
}
