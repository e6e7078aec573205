/*
 * Holds the record of one media file: its provider id, paths, type, size, dates, dimensions and
 * flags, which can be parceled, compared and diffed in lists. Most fields are final, but filePath,
 * width, height, orientation, isHidden, the edited fields, burstIndex and isUnsynced can change.
 * readOrientation rewrites orientation, width and height from the file itself. New values come
 * from the full constructor, from the short constructor used by create, or from copy, which keeps
 * a field unless its bit in the mask is clear. equals and hashCode cover every constructor field,
 * while isSameItem and isSameContent use smaller sets, and the string keys name the item for
 * caches.
 */
package media;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.bitmap.BitmapUtils;
import burst.BurstMode;
import format.FileFormat;
import format.FileFormatLookup;
import helpers.StringHelpers;
import app.media5.MediaLoader;
import parcel.ParcelableCreatorFactory;
import kotlin.text.StringsKt;

import com.samsung.android.gallery.assistant.common.model.IDiff;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

public final class MediaItem implements Parcelable, MediaItemProvider, IDiff {
    public final long id;
    public final Long multiPictureId;
    /**
     * Mutable, unlike most fields. path gets the same value at construction but is a separate
     * field, so reassigning one leaves the other unchanged.
     */
    public String filePath;
    public final String displayName;
    public final MediaType2 type;
    public final long size;
    public final int burstGroupId;
    public final Long dateAdded;
    public final long dateTaken;
    public final long timestamp;
    public final Long dateModified;
    /**
     * width, height and orientation can be rewritten by readOrientation. Because they feed equals
     * and hashCode, changing them on an item used as a hash key or held in a hash set moves its
     * hash.
     */
    public int width;
    public int height;
    public int orientation;
    public final int duration;
    public final Integer albumId;
    public final String mimeType;
    public final int sourceType;
    public final Integer subtype;
    public boolean isHidden;
    public final int mediaKind;
    public final String capturedPath;
    /**
     * editedPath, editedWidth, editedHeight, burstIndex and isUnsynced are not constructor
     * parameters, so they start at their defaults in every new item and every copy. writeToParcel
     * leaves them out as well.
     */
    public String editedPath;
    public int editedWidth;
    public int editedHeight;
    public final int captureId;
    public int burstIndex;
    /**
     * When true, the item is not ready, not selectable, and reported as broken.
     */
    public boolean isUnsynced;

    public static final Parcelable.Creator<MediaItem> CREATOR = new ParcelableCreatorFactory(11);
    /**
     * Shared by all items; readOrientation uses it to load the file it decodes.
     */
    public static final MediaLoader pathResolver = new MediaLoader();

    /**
     * filePath, displayName, type and capturedPath must not be null, since Kotlin's checks fail at
     * once. mimeType and the boxed parameters may be null. townImageWidth and townImageHeight
     * become width and height.
     */
    public MediaItem(long id, Long multiPictureId, String filePath, String displayName, MediaType2 type, long size, int burstGroupId, Long dateAdded, long dateTaken, long timestamp, Long dateModified, int townImageWidth, int townImageHeight, int orientation, int duration, Integer albumId, String mimeType, int sourceType, Integer subtype, boolean isHidden, int mediaKind, String capturedPath, int captureId) {
        Intrinsics.checkNotNullParameter(filePath, "mFilePath");
        Intrinsics.checkNotNullParameter(displayName, "mDisplayName");
        Intrinsics.checkNotNullParameter(type, "mType");
        Intrinsics.checkNotNullParameter(capturedPath, "mCapturedPath");
        this.id = id;
        this.multiPictureId = multiPictureId;
        this.filePath = filePath;
        this.path = filePath;
        this.displayName = displayName;
        this.type = type;
        this.size = size;
        this.burstGroupId = burstGroupId;
        this.dateAdded = dateAdded;
        this.dateTaken = dateTaken;
        this.timestamp = timestamp;
        this.dateModified = dateModified;
        this.width = townImageWidth;
        this.height = townImageHeight;
        this.orientation = orientation;
        this.duration = duration;
        this.albumId = albumId;
        this.mimeType = mimeType;
        this.sourceType = sourceType;
        this.subtype = subtype;
        this.isHidden = isHidden;
        this.mediaKind = mediaKind;
        this.capturedPath = capturedPath;
        this.captureId = captureId;
    }

    // Bits set in field keep the source item's value instead of the given one
    public static MediaItem copy(MediaItem mediaItem, MediaType2 mediaType, long size, int w, int h, int field) {
        // Mask example: rotated passes 8374271, which is 0x7FC7FF, whose clear bits are 0x800,
        // 0x1000 and 0x2000. Width and height then come from w and h and orientation becomes 0,
        // while type (0x10 set) and size (0x20 set) are kept.
        long id = mediaItem.id;
        Long multiPictureId = mediaItem.multiPictureId;
        String filePath = mediaItem.filePath;
        String displayName = mediaItem.displayName;
        MediaType2 type = (field & 0x10) != 0 ? mediaItem.type : mediaType;
        long size2 = (field & 0x20) != 0 ? mediaItem.size : size;
        int burstGroupId = mediaItem.burstGroupId;
        Long dateAdded = mediaItem.dateAdded;
        long dateTaken = mediaItem.dateTaken;
        long timestamp = mediaItem.timestamp;
        Long dateModified = mediaItem.dateModified;
        int w2 = (field & 0x800) != 0 ? mediaItem.width : w;
        int h2 = (field & 0x1000) != 0 ? mediaItem.height : h;
        // There is no orientation argument: with bit 0x2000 clear, the copy's orientation is reset
        // to 0.
        int orientation = (field & 0x2000) != 0 ? mediaItem.orientation : 0;
        int duration = mediaItem.duration;
        Integer albumId = mediaItem.albumId;
        String mimeType = mediaItem.mimeType;
        int sourceType = mediaItem.sourceType;
        Integer subtype = mediaItem.subtype;
        boolean isHidden = mediaItem.isHidden;
        int mediaKind = mediaItem.mediaKind;
        String capturedPath = mediaItem.capturedPath;
        int captureId = mediaItem.captureId;
        Intrinsics.checkNotNullParameter(filePath, "mFilePath");
        Intrinsics.checkNotNullParameter(displayName, "mDisplayName");
        Intrinsics.checkNotNullParameter(type, "mType");
        Intrinsics.checkNotNullParameter(capturedPath, "mCapturedPath");
        return new MediaItem(id, multiPictureId, filePath, displayName, type, size2, burstGroupId, dateAdded,
                dateTaken, timestamp, dateModified, w2, h2, orientation,
                duration, albumId, mimeType, sourceType, subtype, isHidden,
                mediaKind, capturedPath, captureId);
    }

    /**
     * The same copy as copy(...), named for callers that change the size: with 8382463 only bits
     * 0x800 and 0x1000 are clear, so width and height come from w and h and the rest is kept.
     */
    /** The same copy as copy(...) (the name of Kotlin's default-argument copy the callers use). */
    public static MediaItem copy$default(MediaItem mediaItem, MediaType2 mediaType, long size, int w, int h, int field) {
        return copy(mediaItem, mediaType, size, w, h, field);
    }

    /**
     * Performs the same copy as copy; which of mediaType, size, w and h take effect depends only
     * on the field mask passed in.
     */
    public static MediaItem copyWithDimensions(MediaItem mediaItem, MediaType2 mediaType, long size, int w, int h, int field) {
        return copy(mediaItem, mediaType, size, w, h, field);
    }

    public final String getPath() {
        return this.filePath;
    }

    public final boolean isHeif() {
        String mimeType = this.mimeType;
        FileFormat format;
        // A video mime type settles the format as ETC, so videos are never HEIF or HEIC. Any other
        // mime type is looked up in the format map.
        if (mimeType != null) {
            if (StringsKt.startsWith(mimeType, "video/", false)) {
                format = FileFormat.ETC;
            } else {
                format = (FileFormat) FileFormat.getLookupMap().get(mimeType);
            }
        } else {
            format = null;
        }
        // Falls back to the file extension, lower-cased in the default locale, when there is no
        // mime type or the map has no entry for it. An empty path or an unknown extension gives
        // ETC.
        if (format == null) {
            if (!TextUtils.isEmpty(this.filePath)) {
                HashMap map = FileFormat.getLookupMap();
                String extension = FileFormatLookup.extensionOf(this.filePath);
                Locale locale = Locale.getDefault();
                String lowerExtension = extension.toLowerCase(locale);
                format = (FileFormat) map.getOrDefault(lowerExtension, FileFormat.ETC);
            } else {
                format = FileFormat.ETC;
            }
        }
        return format == FileFormat.HEIF || format == FileFormat.HEIC;
    }

    public final boolean isImage() {
        return this.type == MediaType2.IMAGE;
    }

    public final boolean isVideo() {
        return this.type == MediaType2.VIDEO;
    }

    public final boolean isGif() {
        // The match is case-sensitive, so a path ending in ".GIF" returns false.
        return StringsKt.endsWith(this.filePath, ".gif", false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all 23 constructor fields. path, the edited fields, burstIndex and isUnsynced play
     * no part, so items that differ only there are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        if (this.id != mediaItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.multiPictureId, mediaItem.multiPictureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, mediaItem.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, mediaItem.displayName)) {
            return false;
        }
        if (this.type != mediaItem.type) {
            return false;
        }
        if (this.size != mediaItem.size) {
            return false;
        }
        if (this.burstGroupId != mediaItem.burstGroupId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateAdded, mediaItem.dateAdded)) {
            return false;
        }
        if (this.dateTaken != mediaItem.dateTaken) {
            return false;
        }
        if (this.timestamp != mediaItem.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateModified, mediaItem.dateModified)) {
            return false;
        }
        if (this.width != mediaItem.width) {
            return false;
        }
        if (this.height != mediaItem.height) {
            return false;
        }
        if (this.orientation != mediaItem.orientation) {
            return false;
        }
        if (this.duration != mediaItem.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albumId, mediaItem.albumId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, mediaItem.mimeType)) {
            return false;
        }
        if (this.sourceType != mediaItem.sourceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtype, mediaItem.subtype)) {
            return false;
        }
        if (this.isHidden != mediaItem.isHidden) {
            return false;
        }
        if (this.mediaKind != mediaItem.mediaKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capturedPath, mediaItem.capturedPath)) {
            return false;
        }
        return this.captureId != mediaItem.captureId ? false : true;
    }

    public String toString() {
        long id = this.id;
        Long multiPictureId = this.multiPictureId;
        String filePath = this.filePath;
        String displayName = this.displayName;
        MediaType2 type = this.type;
        long size = this.size;
        int burstGroupId = this.burstGroupId;
        long dateTaken = this.dateTaken;
        Long dateModified = this.dateModified;
        int width = this.width;
        int height = this.height;
        int orientation = this.orientation;
        Integer albumId = this.albumId;
        String mimeType = this.mimeType;
        StringBuilder sb = new StringBuilder("MediaItem(mId=");
        sb.append(id);
        sb.append(", mpId=");
        sb.append(multiPictureId);
        sb.append(", mFilePath='");
        sb.append(filePath);
        sb.append("', mDisplayName='");
        sb.append(displayName);
        sb.append("', mType=");
        sb.append(type);
        sb.append(", mSize=");
        sb.append(size);
        sb.append(", mBurstGroupId=");
        sb.append(burstGroupId);
        sb.append(", mDateTaken=");
        sb.append(dateTaken);
        sb.append(", mDateModified=");
        sb.append(dateModified);
        sb.append(", mWidth=");
        sb.append(width);
        sb.append(", mHeight=");
        StringHelpers.appendFields(sb, height, ", orientation=", orientation, ", mDuration=");
        return StringHelpers.appendAndBuild(sb.append(this.duration).append(", mAlbumId=").append(albumId).append(", mMimeType="), mimeType, ")");
    }

    public final int hashCode() {
        // Folds in the same fields as equals through a multiply-by-31 chain, so equal items get
        // equal hashes. Null boxed fields add 0.
        int result = Long.hashCode(this.id) * 31;
        Long multiPictureId = this.multiPictureId;
        result = StringHelpers.hashString(StringHelpers.hashString((result + (multiPictureId == null ? 0 : multiPictureId.hashCode())) * 31, 31, this.filePath), 31, this.displayName);
        result = (this.type.hashCode() + result) * 31;
        result = (Long.hashCode(this.size) + result) * 31;
        result = (this.burstGroupId + result) * 31;
        Long dateAdded = this.dateAdded;
        result = (result + (dateAdded == null ? 0 : dateAdded.hashCode())) * 31;
        result = (Long.hashCode(this.dateTaken) + result) * 31;
        result = (Long.hashCode(this.timestamp) + result) * 31;
        Long dateModified = this.dateModified;
        result = (result + (dateModified == null ? 0 : dateModified.hashCode())) * 31;
        result = (this.width + result) * 31;
        result = (this.height + result) * 31;
        result = (this.orientation + result) * 31;
        result = (this.duration + result) * 31;
        Integer albumId = this.albumId;
        result = (result + (albumId == null ? 0 : albumId.hashCode())) * 31;
        String mimeType = this.mimeType;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        result = (this.sourceType + result) * 31;
        Integer subtype = this.subtype;
        result = (result + (subtype != null ? subtype.hashCode() : 0)) * 31;
        result = (Boolean.hashCode(this.isHidden) + result) * 31;
        result = StringHelpers.hashString((this.mediaKind + result) * 31, 31, this.capturedPath);
        return Integer.hashCode(this.captureId) + result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each nullable Long or Integer is written as an int flag, 0 for null or 1 followed by the
        // value, and type is written by its enum name. A reader must take the values back in
        // exactly this order with the same flags, or every later field is misread.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        Long multiPictureId = this.multiPictureId;
        if (multiPictureId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(multiPictureId);
        }
        out.writeString(this.filePath);
        out.writeString(this.displayName);
        out.writeString(this.type.name());
        out.writeLong(this.size);
        out.writeInt(this.burstGroupId);
        Long dateAdded = this.dateAdded;
        if (dateAdded == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(dateAdded);
        }
        out.writeLong(this.dateTaken);
        out.writeLong(this.timestamp);
        Long dateModified = this.dateModified;
        if (dateModified == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(dateModified);
        }
        out.writeInt(this.width);
        out.writeInt(this.height);
        out.writeInt(this.orientation);
        out.writeInt(this.duration);
        Integer albumId = this.albumId;
        if (albumId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(albumId);
        }
        out.writeString(this.mimeType);
        out.writeInt(this.sourceType);
        Integer subtype = this.subtype;
        if (subtype == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(subtype);
        }
        out.writeInt(this.isHidden ? 1 : 0);
        out.writeInt(this.mediaKind);
        out.writeString(this.capturedPath);
        out.writeInt(this.captureId);
    }

    public MediaItem(String filePath, MediaType2 type, long size, Long dateModified, String mimeType) {
        // Fills every value not given with zero, false or empty, and sets captureId to -1. id is
        // 0, so getIdentity falls back to the path for these items.
        this(0L, 0L, filePath,
                "", type, size,
                0, 0L,
                0L, 0L,
                dateModified, 0,
                0, 0, 0,
                0, mimeType,
                0, 0, false,
                0, "",
                -1);
    }

    public final MediaItem withType(MediaType2 mediaType) {
        // A null mediaType keeps the current type. The mask 8388591 is 0x7FFFEF, with only bit
        // 0x10 clear, so the copy differs at most in type, and the 0L, 0 and 0 arguments are never
        // used.
        return copy(this, mediaType == null ? this.type : mediaType, 0L, 0, 0, 8388591);
    }

    @Override
    public final boolean isReady() {
        return !this.isUnsynced;
    }

    @Override
    public final boolean isHeader() {
        return false;
    }

    /** A media item keeps no selection of its own (the list's selection holds it). */
    @Override
    public final boolean isSelected() {
        return false;
    }

    /** A list may select the item when it is in sync (isReady). */
    @Override
    public final boolean isSelectable() {
        return isReady();
    }

    public final MediaItem rotated() {
        // Worked example: orientation 90 on a 4000x3000 item gives rotation 90, so the copy is
        // 3000x4000 with orientation 0. At 0 or 180 the size stays and only the orientation is
        // cleared.
        int rotation = this.orientation % 180;
        return copy(this, null, 0L, rotation == 0 ? this.width : this.height, rotation == 0 ? this.height : this.width, 8374271);
    }

    public final String getCacheKey() {
        // The key has the form id/filePath/dateTaken/dateModified/size. For example, id 42, path
        // /a.jpg, dateTaken 1000, no dateModified and size 500 give "42//a.jpg/1000/null/500", and
        // a change in any of these fields gives a new key.
        String filePath = this.filePath;
        long id = this.id;
        long dateTaken = this.dateTaken;
        Long dateModified = this.dateModified;
        long size = this.size;
        StringBuilder sb = new StringBuilder();
        sb.append(id);
        sb.append("/");
        sb.append(filePath);
        sb.append("/");
        sb.append(dateTaken);
        sb.append("/");
        sb.append(dateModified);
        sb.append("/");
        sb.append(size);
        return sb.toString();
    }

    @Override
    public final boolean isSameItem(IDiff item) {
        Intrinsics.checkNotNullParameter(item, "other");
        MediaItem mediaItem = item instanceof MediaItem ? (MediaItem) item : null;
        // Identity for diffing is path plus type, so an item whose path and type stay the same
        // counts as the same entry even if its id changes. An item that is not a MediaItem never
        // matches.
        return mediaItem != null && Intrinsics.areEqual(this.filePath, mediaItem.filePath) && this.type == mediaItem.type;
    }

    @Override
    public final boolean isSameContent(IDiff item) {
        Intrinsics.checkNotNullParameter(item, "other");
        MediaItem mediaItem = item instanceof MediaItem ? (MediaItem) item : null;
        // Width, height, id and mimeType are left out. A new size found by readOrientation
        // therefore does not count as changed content, while a new orientation does.
        return mediaItem != null && Intrinsics.areEqual(this.filePath, mediaItem.filePath) && Intrinsics.areEqual(this.displayName, mediaItem.displayName) && this.size == mediaItem.size && this.dateTaken == mediaItem.dateTaken && Intrinsics.areEqual(this.dateModified, mediaItem.dateModified) && this.type == mediaItem.type && this.orientation == mediaItem.orientation;
    }

    @Override
    public final MediaItem getMediaItem() {
        return this;
    }

    public final boolean isBurstShot() {
        // Compares mediaKind with the burst-shot value of BurstMode.
        return this.mediaKind == BurstMode.BURST_SHOT.getValue();
    }

    public final String getThumbnailKey(ThumbnailKind kind) {
        // A null kind gives an empty prefix, so the key starts with "/". dateModified is used when
        // present, else timestamp, and the path enters only as its String hash code.
        Object prefix = kind == null ? "" : kind;
        String filePath = this.filePath;
        Long dateModified = this.dateModified;
        long timestamp = dateModified != null ? dateModified.longValue() : this.timestamp;
        int hashCode = filePath.hashCode();
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append("/");
        sb.append(this.id);
        sb.append("/");
        sb.append(hashCode);
        sb.append("/");
        sb.append(this.dateTaken);
        sb.append("/");
        sb.append(timestamp);
        sb.append("/");
        sb.append(this.size);
        return sb.toString();
    }

    public final void readOrientation() {
        try {
            int orientation = 0;
            // EXIF values 3, 6 and 8 map to 180, 90 and 270 degrees. Every other value, including
            // the mirrored ones and a missing tag (default 0), gives 0. orientation is set before
            // decoding, so it changes even if the decode below throws.
            int orientation2 = new ExifInterface(this.filePath).getAttributeInt("Orientation", 0);
            if (orientation2 != 3) {
                if (orientation2 != 6) {
                    if (orientation2 == 8) {
                        orientation = 270;
                    }
                } else {
                    orientation = 90;
                }
            } else {
                orientation = 180;
            }
            this.orientation = orientation;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without reading pixels. The stored
            // size is kept unless both come back non-zero.
            options.inJustDecodeBounds = true;
            BitmapUtils.bitmapLoader.decode(pathResolver.loadByPath(this.filePath), options, true);
            int w = options.outWidth;
            if (w != 0) {
                int h = options.outHeight;
                if (h != 0) {
                    this.width = w;
                    this.height = h;
                }
            }
        } catch (Throwable e) {
            // Any failure, including an IOException from ExifInterface, leaves here unwrapped and
            // undeclared through rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable is thrown as it is. The return type exists only so callers can write
        // throw rethrow(e).
        throw (T) thrown;
    }

    /** The file path as the older callers read it (set with filePath at construction). */
    public String path;

    /** The media provider id (id). */
    public final long getMediaId() {
        return this.id;
    }

    /** True when the file is broken or not in sync with the provider (isUnsynced). */
    public final boolean isBroken() {
        return this.isUnsynced;
    }

    /** The item itself, for callers that hold an item or a provider. */
    public final MediaItem getMedia() {
        return this;
    }

    /** The file details of the item (size, dates, ...). */
    public final app.media.MediaInfo getInfo() {
        return new app.media.MediaInfo(this.filePath);
    }

    /** An item for a file: image or video by the file's mime type, size and date from the file. */
    public static MediaItem create(String path) {
        java.io.File file = new java.io.File(path);
        // The mime type is guessed from the file name alone. Only a "video/" guess makes a VIDEO,
        // so a null or other guess gives IMAGE. For a missing file, length and lastModified are
        // both 0.
        String mimeType = java.net.URLConnection.guessContentTypeFromName(file.getName());
        MediaType2 type = mimeType != null && mimeType.startsWith("video/") ? MediaType2.VIDEO : MediaType2.IMAGE;
        return new MediaItem(path, type, file.length(), file.lastModified(), mimeType);
    }

    /** Where the item's bytes are read from (its file or content Uri). */
    public final app.media.MediaSource getSource() {
        return new app.media.MediaSource(this);
    }

    /**
     * A stable identity of the item for per-file caches: its provider id when it has one, else its
     * path. prefix, when given, is put in front.
     */
    public final String getIdentity(Object prefix) {
        // Uses id only when it is positive. Items from create have id 0 and so use their path:
        // prefix "t" with path /a.jpg gives "t/a.jpg", while id 42 gives "t42".
        String identity = this.id > 0 ? String.valueOf(this.id) : String.valueOf(this.filePath);
        return prefix != null ? prefix + identity : identity;
    }

    /** An item read from the media provider is complete. */
    @Override
    public final boolean isLoaded() {
        return true;
    }

    /** The recording sub type (subtype; null when unknown). */
    public final Integer getSubType() {
        return this.subtype;
    }
}
