// Stand-in for Samsung's media resource helper (com.samsung.android.media.SemMediaResourceHelper, which
// asks the vendor media service for the codec capacity; not served). The capacity is read from the plain
// codec list instead: the largest frame area a video codec supports times the instances it can run.
package com.samsung.android.media;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class SemMediaResourceHelper {
    /** Used when the codec list reports no video codec (as on a host without codecs): two 3840x2160 streams. */
    static final int DEFAULT_VIDEO_CAPACITY = 2 * 3840 * 2160;

    private final int resourceType;
    private final boolean useCallback;

    private SemMediaResourceHelper(int resourceType, boolean useCallback) {
        this.resourceType = resourceType;
        this.useCallback = useCallback;
    }

    public static SemMediaResourceHelper createInstance(int resourceType, boolean useCallback) {
        return new SemMediaResourceHelper(resourceType, useCallback);
    }

    /** Maximum number of video pixels the codecs can handle at once. */
    public int getMaxVideoCapacity() {
        long best = 0;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                for (String type : info.getSupportedTypes()) {
                    if (!type.startsWith("video/")) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                    MediaCodecInfo.VideoCapabilities video = caps != null ? caps.getVideoCapabilities() : null;
                    if (video == null) {
                        continue;
                    }
                    long area = (long) video.getSupportedWidths().getUpper() * video.getSupportedHeights().getUpper();
                    best = Math.max(best, area * Math.max(1, caps.getMaxSupportedInstances()));
                }
            }
        } catch (RuntimeException e) {
            best = 0;
        }
        if (best <= 0) {
            return DEFAULT_VIDEO_CAPACITY;
        }
        return (int) Math.min(Integer.MAX_VALUE, best);
    }
}
