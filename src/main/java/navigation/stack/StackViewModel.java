package navigation.stack;

import S6.k_2;

import app.ui.ViewUtils;

import app.util2.Logger;

import android.app.Application;

import androidx.lifecycle.S_2;

import java.util.ArrayList;

import app.broadcast.DialogCallback;

import app.broadcast.ActionListItem;

public class StackViewModel extends S_2 implements DialogCallback {

	public final Application application;
	public final ArrayList callbacks;

	/**
	 * Registers with ViewUtils on creation; b() unregisters, so the two calls must stay paired.
	 */
	public StackViewModel(Application app) {
		k_2.e(app, "app");
		application = app;

		this.callbacks = new ArrayList<>();
		ViewUtils.register(this);
	}

	@Override
	public void b() {
		ViewUtils.unregister(this);
		Logger.info(this, "onCleared");
	}

	@Override
	public final ArrayList c() {
		return callbacks;
	}

	@Override
	public final boolean r() {
		// Always false here, whereas BaseStackPresenter returns its active flag.
		return false;
	}

	@Override
	public void t(ArrayList list) {
		ViewUtils.clear(list);
	}

	@Override
	public final void n(String key, ActionListItem item) {
		ViewUtils.addCallback(this, key, item);
	}
}
