package app.share.observer;

import heif.decoder.CompositeHelper;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public abstract class ShareListUris {
    public static final CompositeHelper dispatcher = new CompositeHelper(9);
    public static final Uri shareListUri;
    /** The share-list table read for a selection above 500 items (the same Uri as shareListUri). */
    public static final Uri contentUri;
    /** The log tag of that read. */
    public static final String tag = "ShareListUris";

    static {
        // Uri.parse does no validation, so a wrong authority only shows up when the uri is
        // queried.
        Uri uri = Uri.parse("content://com.sec.android.gallery3d.provider2/unlimited_share_list");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        shareListUri = uri;
        contentUri = uri;
    }
}
