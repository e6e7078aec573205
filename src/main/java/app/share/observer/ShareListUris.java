package app.share.observer;

import heif.decoder.CompositeHelper;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public abstract class ShareListUris {
    public static final CompositeHelper dispatcher = new CompositeHelper(9);
    public static final Uri shareListUri;

    static {
        // Uri.parse does no validation, so a wrong authority only shows up when the uri is
        // queried.
        Uri uri = Uri.parse("content://com.sec.android.gallery3d.provider2/unlimited_share_list");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        shareListUri = uri;
    }
}
