/*
 * Parcelable snapshot of a layout's anchor: its adapter position and its offset.
 */
package app.flexbox;

import android.os.Parcel;
import android.os.Parcelable;

import s0.ParcelableCreatorFactory;

public final class SavedState implements Parcelable {

    public int anchorPosition;

    public int anchorOffset;

    public static final Parcelable.Creator<SavedState> CREATOR =
            new ParcelableCreatorFactory(10);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The two ints are written position first, then offset, so whatever reads them back
        // through CREATOR must read them in that same order.
        dest.writeInt(this.anchorPosition);
        dest.writeInt(this.anchorOffset);
    }

    @Override
    public final String toString() {
        return "SavedState{"
                + "mAnchorPosition=" + anchorPosition
                + ", mAnchorOffset=" + anchorOffset
                + '}';
    }
}
