/*
 * Saved state that carries one int, the behavior's h field, on top of the base state. The parcel
 * constructor reads it after the base class has read its part, matching writeToParcel, which
 * writes it after super; changing either order misaligns the parcel on restore.
 */
package app.assistant.sheet;

import app.parcel.SavedStateCreator;

import app.savedstate.SavedStateBase;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR;
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.state = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.state = sideSheetBehavior.h;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.state);
    }

    static {
        // Built once at class load; Android's Parcelable lookup reads this static CREATOR field to
        // rebuild instances.
        CREATOR = new SavedStateCreator(6);
    }
}
