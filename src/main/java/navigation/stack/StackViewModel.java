/*
 * Application-scoped view model that registers with ViewUtils when built, then in onCleared
 * unregisters and runs the subclass release hook. It exposes its callback list through c() and
 * adds keyed action items through n().
 */
package navigation.stack;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewUtils;

import app.util2.Logger;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.broadcast.DialogCallback;

import app.broadcast.ActionListItem;

public class StackViewModel extends androidx.lifecycle.AndroidViewModel implements DialogCallback {

	public final Application application;
	public final ArrayList callbacks;

	public StackViewModel(Application app) {
		super(app);
		Intrinsics.checkNotNullParameter(app, "app");
		application = app;

		this.callbacks = new ArrayList<>();
		ViewUtils.register(this);
	}

	@Override
	public void onCleared() {
		ViewUtils.unregister(this);
		// Subclass clean-up (BaseViewModel releases its dialog presenter).
		release();
		Logger.info(this, "onCleared");
	}

	@Override
	public final ArrayList c() {
		return callbacks;
	}

	@Override
	public final boolean r() {
		// r() is fixed at false here, whereas BaseStackPresenter returns its active flag.
		return false;
	}

	@Override
	public void t(ArrayList list) {
		// Unlike BaseStackPresenter's t(), which only null-checks, this passes the list to
		// ViewUtils.clear.
		ViewUtils.clear(list);
	}

	@Override
	public final void n(String key, ActionListItem item) {
		ViewUtils.addCallback(this, key, item);
	}

	/** Clean-up of a subclass, run from onCleared after this view model left the event bus. */
	public void release() {
	}
}
