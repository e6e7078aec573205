package app.actions;

import android.content.Context;

import app.command.CommandHandler;
import app.permission.BaseActivity;

import navigation.stack.FragmentHolder;

/**
 * Where a use case started from the viewer runs: its context, screen and activity.
 */
public final class ActionHost {
    public final Context context;
    public final FragmentHolder fragment;
    public final BaseActivity activity;

    public ActionHost(Context context, FragmentHolder fragment, BaseActivity activity) {
        this.context = context;
        this.fragment = fragment;
        this.activity = activity;
    }

    /** The command handler use cases take. */
    public CommandHandler toCommandHandler() {
        return new CommandHandler(this.context, this.fragment, this.activity);
    }
}
