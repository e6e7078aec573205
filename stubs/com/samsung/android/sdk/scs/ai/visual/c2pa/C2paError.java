// Stand-in for the Samsung AI SDK's C2PA (content-credentials) error codes
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). Parses the
// service error string into a code.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

public enum C2paError {
    UNKNOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The error named by s (its enum name); anything else is UNKNOWN. */
        public C2paError fromErrorString(String s) {
            if (s != null) {
                for (C2paError error : values()) {
                    if (error.name().equalsIgnoreCase(s.trim())) {
                        return error;
                    }
                }
            }
            return UNKNOWN;
        }
    }
}
