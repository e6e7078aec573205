/*
 * Base view model that lets a subclass supply a dialog presenter through createEventHandler during
 * construction and registers it with ViewUtils. On release it clears that presenter's dialogs and
 * unregisters the model.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import util.ViewUtils;

import android.app.Application;

import navigation.stack.StackViewModel;

import app.dialog.DialogPresenter;

public class BaseViewModel extends StackViewModel {
    public final DialogPresenter eventHandler;

    public BaseViewModel(Application app) {
        super(app);
        // createEventHandler is called from this constructor, so an override runs before the
        // subclass's own fields are initialised.
        DialogPresenter createdPresenter = this.createEventHandler();
        this.eventHandler = createdPresenter;
        if (createdPresenter != null) {
            ViewUtils.register(createdPresenter);
        }
    }

    @Override
    public void release() {
        super.release();
        DialogPresenter presenter = eventHandler;
        if (presenter != null) {
            presenter.clearDialogs();
        }
        ViewUtils.unregister(this);
    }

    public DialogPresenter createEventHandler() {
        return null;
    }
}
