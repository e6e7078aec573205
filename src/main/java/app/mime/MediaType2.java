/*
 * An enum of video and image media types, each carrying a MIME string, plus a static map from MIME
 * strings to constants that MimeTypeUtilKt scans. The map does not mirror the constants' own
 * strings. It adds aliases such as image/jpg and image/x-ms-bmp, sends every camera raw MIME type
 * to RAW instead of to its own constant, and maps image/heic to HEIF. It also leaves out ETC and
 * MPG.
 */
package app.mime;

import kotlin.enums.EnumEntries;

import java.util.HashMap;

public enum MediaType2 {
    MP4("video/mp4"),
    _3GPP("video/3gpp"),
    _3GP2("video/3gpp2"),
    MOV("video/quicktime"),
    TS("video/MP2T"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    MPEG_MPG("video/mpeg"),
    MPG("video/mpeg"),
    AVI("video/x-msvideo"),
    OGG("video/ogg"),
    WMV("video/x-ms-asf"),
    JPG("image/jpeg"),
    PNG("image/png"),
    RAW("image/raw"),
    DNG("image/x-adobe-dng"),
    CR2("image/x-canon-cr2"),
    NEF("image/x-nikon-nef"),
    NRW("image/x-nikon-nrw"),
    ARW("image/x-sony-arw"),
    RW2("image/x-panasonic-rw2"),
    ORF("image/x-olympus-orf"),
    RAF("image/x-fuji-raf"),
    PEF("image/x-pentax-pef"),
    SRW("image/x-samsung-srw"),
    AVIF("image/avif"),
    GIF("image/gif"),
    BMP("image/bmp"),
    HEIF("image/heif"),
    HEIC("image/heic"),
    WEBP("image/webp"),
    TIFF("image/tiff"),
    JP2("image/jp2"),
    JPX("image/jpx"),
    ETC("image/etc");

    /**
     * Holds a MimeTypeUtilKt instance; that class has no fields and its lookups are static, so the
     * instance carries no state.
     */
    public static final MimeTypeUtilKt Companion = new MimeTypeUtilKt();
    private static final HashMap<String, MediaType2> MIME_TYPE_MAP;
    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String mimeType;

    static {
        // An initial capacity of 7 is below the 34 entries added, so the map resizes while it
        // fills; lookups are unaffected.
        HashMap hashMap = new HashMap(7);

        hashMap.put("video/mp4", MP4);
        hashMap.put("video/3gpp", _3GPP);
        hashMap.put("video/3gpp2", _3GP2);
        hashMap.put("video/quicktime", MOV);
        hashMap.put("video/MP2T", TS);
        hashMap.put("video/x-matroska", MKV);
        hashMap.put("video/webm", WEBM);
        // video/mpeg maps only to MPEG_MPG, so a lookup through this map never returns MPG.
        hashMap.put("video/mpeg", MPEG_MPG);
        hashMap.put("video/x-msvideo", AVI);
        hashMap.put("video/ogg", OGG);
        hashMap.put("video/x-ms-asf", WMV);
        hashMap.put("image/jpeg", JPG);
        hashMap.put("image/jpg", JPG);
        hashMap.put("image/png", PNG);
        hashMap.put("image/gif", GIF);
        hashMap.put("image/bmp", BMP);
        hashMap.put("image/x-ms-bmp", BMP);
        hashMap.put("image/x-adobe-dng", RAW);
        hashMap.put("image/x-canon-cr2", RAW);
        hashMap.put("image/x-nikon-nef", RAW);
        hashMap.put("image/x-nikon-nrw", RAW);
        hashMap.put("image/x-sony-arw", RAW);
        hashMap.put("image/x-panasonic-rw2", RAW);
        hashMap.put("image/x-olympus-orf", RAW);
        hashMap.put("image/x-fuji-raf", RAW);
        hashMap.put("image/x-pentax-pef", RAW);
        hashMap.put("image/x-samsung-srw", RAW);
        hashMap.put("image/avif", AVIF);
        hashMap.put("image/heif", HEIF);
        hashMap.put("image/heic", HEIF);
        hashMap.put("image/webp", WEBP);
        hashMap.put("image/tiff", TIFF);
        hashMap.put("image/jp2", JP2);
        hashMap.put("image/jpx", JPX);

        MIME_TYPE_MAP = hashMap;
    }

    private MediaType2(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Returns the shared mutable map itself, so any caller that modifies it changes every later
     * lookup.
     */
    public static final HashMap getMimeTypeMap() {
        return MIME_TYPE_MAP;
    }
}
