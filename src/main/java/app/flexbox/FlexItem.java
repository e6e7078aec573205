/*
 * Marker type for flex items; it adds nothing beyond Parcelable.
 */
package app.flexbox;

import android.os.Parcelable;

public interface FlexItem extends Parcelable {
}
