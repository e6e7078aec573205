package app.bitmap;

import android.graphics.Bitmap;

/**
 * Switch table of BitmapUtils2.limitByteSize by Bitmap.Config ordinal: 2 for the 2-byte configs
 * (RGB_565, ARGB_4444), 3 for the 1-byte ALPHA_8, 1 for ARGB_8888; 0 for any other config.
 */
final class WhenMappings {
    static final int[] $SwitchMap$android$graphics$Bitmap$Config = new int[Bitmap.Config.values().length];

    static {
        $SwitchMap$android$graphics$Bitmap$Config[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        $SwitchMap$android$graphics$Bitmap$Config[Bitmap.Config.RGB_565.ordinal()] = 2;
        $SwitchMap$android$graphics$Bitmap$Config[Bitmap.Config.ARGB_4444.ordinal()] = 2;
        $SwitchMap$android$graphics$Bitmap$Config[Bitmap.Config.ALPHA_8.ordinal()] = 3;
    }

    private WhenMappings() {
    }
}
