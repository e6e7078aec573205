/*
 * Back-press handler, enabled from construction by super(true), that logs its key and forwards
 * each press to a listener.
 */
package navigation.stack;

import app.ui.OnBackListener;

import app.util2.Logger;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

	public final String key;

	public final OnBackListener callback;

	public BackPressCallback(String key, OnBackListener callback) {
		super(true);
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final void handleOnBackPressed() {
		Logger.info(this, "handle back press with key = " + key);
		// A null listener is accepted; the press is then only logged.
		if (callback != null) {
			callback.onBack();
		}
	}
}
