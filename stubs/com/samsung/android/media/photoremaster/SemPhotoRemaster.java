// Stand-in for Samsung's photo remaster engine (com.samsung.android.media.photoremaster.SemPhotoRemaster,
// a device AI service, not served). The builder takes its parameters; with no engine, the enhancement
// search finds nothing and returns null.
package com.samsung.android.media.photoremaster;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class SemPhotoRemaster {
    private final Bitmap bitmap;
    private final Map<Integer, Object> parameters;

    private SemPhotoRemaster(Bitmap bitmap, Map<Integer, Object> parameters) {
        this.bitmap = bitmap;
        this.parameters = parameters;
    }

    /** The engine's answer for an image; none is ever made here. */
    public static class Result {
        private final Map<Integer, String> parameters = new HashMap<>();

        public String getParameter(int key) {
            return parameters.get(key);
        }
    }

    public static class Builder {
        private final Bitmap bitmap;
        private final Map<Integer, Object> parameters = new HashMap<>();

        private Builder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public static Builder with(Bitmap bitmap) {
            return new Builder(bitmap);
        }

        public Builder setParameter(int key, String value) {
            parameters.put(key, value);
            return this;
        }

        public Builder setParameter(int key, int value) {
            parameters.put(key, value);
            return this;
        }

        public SemPhotoRemaster build() {
            return new SemPhotoRemaster(bitmap, parameters);
        }
    }

    /** Asks the remaster service for an enhancement; there is none here, so null. */
    public Result findEnhancementType(Context context) {
        return null;
    }
}
