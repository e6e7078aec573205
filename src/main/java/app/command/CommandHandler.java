/*
 * Holds the context a command runs against, plus an optional fragment holder and an optional
 * activity, and gives the trio value equality. Only the context is required: the constructor
 * rejects a null context, while the fragment and activity may be null, and null counts as equal to
 * null.
 */
package app.command;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.permission.BaseActivity;
import navigation.stack.FragmentHolder;

public final class CommandHandler {
    public final BaseActivity activity;
    public final Context context;
    public final FragmentHolder fragment;

    public CommandHandler(Context context, FragmentHolder fragmentHolder, BaseActivity baseActivity) {
        // Throws at construction when the context is null, which is what lets hashCode call
        // context.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.fragment = fragmentHolder;
        this.activity = baseActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandHandler)) {
            return false;
        }
        CommandHandler commandHandler = (CommandHandler) obj;
        if (!Intrinsics.areEqual(this.context, commandHandler.context) || !Intrinsics.areEqual(this.fragment, commandHandler.fragment) || !Intrinsics.areEqual(this.activity, commandHandler.activity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int contextHash = this.context.hashCode() * 31;
        Fragment fragmentValue = this.fragment;
        // Uses the usual 31-multiplier fold, with a null fragment or activity contributing 0; for
        // example, a context hash of 1 with both others null gives (1*31+0)*31+0 = 961.
        int partialHash = (contextHash + (fragmentValue == null ? 0 : fragmentValue.hashCode())) * 31;
        BaseActivity baseActivity = this.activity;
        return partialHash + (baseActivity != null ? baseActivity.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CommandHandler(context=" + this.context + ", fragment=" + this.fragment + ", activity=" + this.activity + ")";
    }
}
