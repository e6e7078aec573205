/*
 * Rebuilds a MediaItem from a Parcel by reading its fields in a fixed sequence and passing them to
 * the MediaItem constructor in that same sequence. newArray supplies the typed array that
 * Parcelable needs.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import media.MediaItem;
import media.MediaType2;

/**
 * Parcelable.Creator of MediaItem: reads the fields in the order MediaItem.writeToParcel writes
 * them (a nullable boxed field is a presence flag, 0 or 1, then its value). kind is the R8 case
 * number of the creator and is kept as given.
 */
public final class ParcelableCreatorFactory implements Parcelable.Creator<MediaItem> {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public MediaItem createFromParcel(Parcel in) {
        long id = in.readLong();
        // Presence flag: 0 means the field was null and no value follows, so the long is read only
        // when the flag is nonzero. Reading it regardless would shift every later field.
        Long multiPictureId = in.readInt() == 0 ? null : in.readLong();
        String filePath = in.readString();
        String displayName = in.readString();
        // valueOf throws IllegalArgumentException for a name that is not in MediaType2, and
        // NullPointerException if the string read is null.
        MediaType2 type = MediaType2.valueOf(in.readString());
        long size = in.readLong();
        int burstGroupId = in.readInt();
        Long dateAdded = in.readInt() == 0 ? null : in.readLong();
        long dateTaken = in.readLong();
        long timestamp = in.readLong();
        Long dateModified = in.readInt() == 0 ? null : in.readLong();
        int width = in.readInt();
        int height = in.readInt();
        int orientation = in.readInt();
        int duration = in.readInt();
        Integer albumId = in.readInt() == 0 ? null : in.readInt();
        String mimeType = in.readString();
        int sourceType = in.readInt();
        Integer subtype = in.readInt() == 0 ? null : in.readInt();
        // The boolean travels as an int, and any nonzero value reads as true.
        boolean isHidden = in.readInt() != 0;
        int mediaKind = in.readInt();
        String capturedPath = in.readString();
        int captureId = in.readInt();
        // The arguments must follow the constructor's parameter order; swapping two fields of the
        // same type, such as width and height, would still compile but mix up the values.
        return new MediaItem(id, multiPictureId, filePath, displayName, type, size, burstGroupId, dateAdded,
                dateTaken, timestamp, dateModified, width, height, orientation, duration, albumId, mimeType,
                sourceType, subtype, isHidden, mediaKind, capturedPath, captureId);
    }

    @Override
    public MediaItem[] newArray(int size) {
        // Returns an array of the given length with every entry null.
        return new MediaItem[size];
    }
}
