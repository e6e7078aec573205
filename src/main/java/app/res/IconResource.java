package app.res;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action by id with no arguments (androidx.navigation's ActionOnlyNavDirections).
 * AppHolder holds the one back to the start screen (R.id.action_global_main, 2131361861).
 */
public final class IconResource implements NavDirections {
    public final int resId;

    public IconResource(int resId) {
        this.resId = resId;
    }

    @Override
    public int getActionId() {
        return this.resId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconResource && ((IconResource) other).resId == this.resId;
    }

    @Override
    public int hashCode() {
        return 31 + this.resId;
    }

    @Override
    public String toString() {
        return "IconResource(actionId=" + this.resId + ")";
    }
}
