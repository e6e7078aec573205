package com.samsung.android.gallery.assistant.libtranscode.util;

/** Playback speed of a slow-motion section, as a factor of normal speed. */
public enum SpeedMode {
    NORMAL(1.0f),
    TWO_TIMES(2.0f),
    FOUR_TIMES(4.0f),
    EIGHT_TIMES(8.0f),
    SIXTEEN_TIMES(16.0f),
    THIRTY_TWO_TIMES(32.0f),
    HALF(0.5f),
    ONE_FOURTH(0.25f),
    ONE_EIGHTH(0.125f);

    public final float factor;

    SpeedMode(float factor) {
        this.factor = factor;
    }
}
