package com.samsung.android.gallery.assistant.common.handler;

/**
 * Pairs a numeric id, 1 to 5, with the MIME type string used for codec lookup.
 */
public enum CodecFormat {
    AUDIO_CODEC_AMR(1, "audio/3gpp"),
    AUDIO_CODEC_AAC(2, "audio/mp4a-latm"),
    VIDEO_CODEC_H263(3, "video/3gpp"),
    VIDEO_CODEC_H264(4, "video/avc"),
    VIDEO_CODEC_H265(5, "video/hevc");

    final String codec;
    final int id;

    CodecFormat(int id, String codec) {
        this.codec = codec;
        this.id = id;
    }

    final public String getMimeType() {
        return this.codec;
    }

    final public int getId() {
        return this.id;
    }

    /** The codec's name for codec lookups: its MIME type. */
    public final String getCodecName() {
        return this.codec;
    }

    /** The codec's numeric type (the id, 1 to 5). */
    public final int getCodecType() {
        return this.id;
    }
}
