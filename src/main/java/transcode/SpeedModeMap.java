/*
 * Translates each SpeedMode constant to a fixed case number, from 1 for NORMAL to 9 for
 * ONE_EIGHTH, so code can branch on a speed mode through an int switch keyed by ordinal. The table
 * is sized by SpeedMode.values() and filled once during class initialization. A slot for a
 * constant given no number stays 0.
 */
package transcode;

import com.samsung.android.gallery.assistant.libtranscode.util.SpeedMode;

public abstract class SpeedModeMap {
    public static final int[] $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode = new int[SpeedMode.values().length];

    static {
        // Each assignment has its own try, so a constant that the loaded SpeedMode does not
        // declare raises NoSuchFieldError only for that entry, and the rest of the table is still
        // filled.
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.TWO_TIMES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.FOUR_TIMES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.EIGHT_TIMES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.SIXTEEN_TIMES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.THIRTY_TWO_TIMES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.HALF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.ONE_FOURTH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$samsung$android$gallery$assistant$libtranscode$util$SpeedMode[SpeedMode.ONE_EIGHTH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
