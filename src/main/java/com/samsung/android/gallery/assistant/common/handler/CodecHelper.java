/*
 * Looks up device encoder limits to fit video sizes, and caches the platform's maximum video
 * capacity. A static initializer fills codecInfoMap by codec name once. getVideoCapabilitiesInfo
 * looks up the encoder chosen for a format in that map. getAlignedResolution raises sizes to that
 * encoder's minimum and rounds them to its alignment.
 */
package com.samsung.android.gallery.assistant.common.handler;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Pair;
import android.util.Range;

import com.samsung.android.media.SemMediaResourceHelper;

import java.util.HashMap;

public abstract class CodecHelper {
    private static final String TAG = "Transcoder_CodecHelper";

    public static MediaCodecList codecList;
    /**
     * Zero means not fetched yet; only a positive result is kept, so a zero reply is queried again
     * on the next call.
     */
    public static int maxVideoCapacity = 0;
    public static final HashMap<String, MediaCodecInfo> codecInfoMap = new HashMap<>();
    public static SemMediaResourceHelper mediaResourceHelper;

    static {
        if (codecList == null) {
            codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        }
        MediaCodecInfo[] codecInfos = codecList.getCodecInfos();

        for (MediaCodecInfo mi : codecInfos) {
            codecInfoMap.put(mi.getName(), mi);
        }
    }

    public static int getMaxVideoCapacity() {
        if (maxVideoCapacity > 0) {
            return maxVideoCapacity;
        }

        if (mediaResourceHelper == null) {
            // The helper is created once and reused by later calls.
            mediaResourceHelper = SemMediaResourceHelper.createInstance(2, false);
        }
        maxVideoCapacity = mediaResourceHelper.getMaxVideoCapacity();
        Log.i(TAG, "getMaxVideoCapacity = " + maxVideoCapacity);
        return maxVideoCapacity;
    }

    public static Pair<Integer, Integer> getAlignedResolution(int maxWidth, int maxHeight, int width, int height, String mimeType) {
        MediaCodecInfo.VideoCapabilities videoCapabilities = getVideoCapabilitiesInfo(maxWidth, maxHeight, mimeType);

        if (videoCapabilities == null) {
            return null;
        }

        Range<Integer> supportW = videoCapabilities.getSupportedWidths();
        Range<Integer> supportH = videoCapabilities.getSupportedHeights();

        Log.i(TAG, "checkMinResolution supportWidth = " + supportW +
                ", supportHeight = " + supportH);

        int w, h;
        // Below the minimum on either side, if width < height then w takes the minimum width,
        // otherwise h takes the minimum height. The other side follows the maxWidth:maxHeight
        // ratio. Example with minimum width 64 and alignment 16: 40×100 at max 1080×1920 gives w
        // 64, h (int)(64/1080×1920) = 113, rounded up to 128.
        if (width < supportW.getLower() || height < supportH.getLower()) {
            if (width < height) {
                w = supportW.getLower();
                h = (int) ((float) supportW.getLower() / maxWidth * maxHeight);
            } else {
                h = supportH.getLower();
                w = (int) ((float) supportH.getLower() / maxHeight * maxWidth);
            }
        } else {
            w = width;
            h = height;
        }

        int widthAlign = videoCapabilities.getWidthAlignment();
        int heightAlign = videoCapabilities.getHeightAlignment();
        Log.i(TAG, "checkMinResolution alignment: w = " + widthAlign + ", h = " + heightAlign);

        // Rounds up to the next multiple, so already aligned values stay unchanged.
        if (w % widthAlign != 0) {
            w = (int) Math.ceil((float)w / widthAlign) * widthAlign;
        }

        if (h % heightAlign != 0) {
            h = (int) Math.ceil((float)h / heightAlign) * heightAlign;
        }
        return new Pair<>(w, h);
    }

    private static MediaCodecInfo.VideoCapabilities getVideoCapabilitiesInfo(int width, int height, String mimeType) {
        MediaCodecInfo mediaCodecInfo = null;
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, width, height);

        if (format != null) {
            // find an encoder for the media format
            if (codecList == null) {
                codecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
            }
            // findEncoderForFormat returns null when no encoder supports the format, which yields
            // null here and in getAlignedResolution.
            String encoder = codecList.findEncoderForFormat(format);
            if (encoder != null) {
                mediaCodecInfo = codecInfoMap.get(encoder);
                Log.i(TAG, "getVideoCapabilitiesInfo: codec = " + mediaCodecInfo.getName() + ", format = " + format);
                return mediaCodecInfo.getCapabilitiesForType(format.getString(MediaFormat.KEY_MIME)).getVideoCapabilities();
            }
        }
        return null;
    }
}
