package navigation.stack;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewUtils;

import app.util2.Logger;

import app.permission.BaseActivity;

import app.media.MediaLoader;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public abstract class BaseStackPresenter extends MediaLoader implements LifecycleOwner {

	public final ContextProvider view;
	public boolean active;

	public BaseStackPresenter(ContextProvider mView) {
		super(1);
		Intrinsics.checkNotNullParameter(mView, "mView");
		view = mView;

		Logger.debug(this, "onCreate#");
	}

	public final BaseActivity requireActivity() {
		// Throws ClassCastException unless the host also implements FragmentHolder; the same holds
		// for getLifecycle() and getViewLifecycleOwner().
		return (BaseActivity) ((FragmentHolder) getHost()).requireActivity();
	}

	/**
	 * Never returns null. A missing context is logged with the current stack trace, then a
	 * NullPointerException is thrown.
	 */
	public final Context requireContext() {
		if (getHost().getContext() != null) {
			Context context = getHost().getContext();
			Intrinsics.checkNotNull(context);
			return context;
		} else {
			String message = "Stack context is null: "
					+ Log.getStackTraceString(new Throwable());
			Logger.error(this, (String) getHolder(), message);
			throw new NullPointerException("Unable to get context, please check again#");
		}
	}

	/**
	 * Each registration resets active to false, so r() reports false until a subclass sets it.
	 */
	public void startListening() {
		active = false;
		ViewUtils.register(this);
	}

	public void onCreated() {}

	/**
	 * Pairs with startListening(); an unmatched call leaves this registered with ViewUtils.
	 */
	public void stopListening() {
		ViewUtils.unregister(this);
	}

	public void onShown() {}

	public void onHidden() {}

	/**
	 * The presenter's exit step (the viewer's item presenter runs its return transition and leaves
	 * the screen here). FragmentHolder does not call it from onStop, where it would close a screen
	 * that only went to the background.
	 */
	public void onStopped() {}

	public void onPaused() {}

	public void onResumed() {}

	public void onDetached() {}

	@Override
	public final boolean r() {
		return active;
	}

	@Override
	public void t(ArrayList list) {
		Intrinsics.checkNotNullParameter(list, "list");
	}

	// Fails loudly once the view has been released.
	public final ContextProvider getHost() {
		if (view != null) {
			Intrinsics.checkNotNull(view);
			return view;
		} else {
			String message = "Stack fragment is destroy: "
					+ Log.getStackTraceString(new Throwable());
			Logger.error(this, (String) getHolder(), message);
			throw new NullPointerException("Unable to get Fragment after destroy, please check again#");
		}
	}

	@Override
	public final Lifecycle getLifecycle() {
		return ((FragmentHolder) getHost()).getLifecycle();
	}

	/** getHost() under the name R8 gave it in callers. */
	public ContextProvider Z() {
		return getHost();
	}

	// Other roles of app.media.MediaLoader that this class does not take on.
	@Override
	public void fillItems(java.util.ArrayList<?> items, navigation.stack.ContextProvider view) {
	}

	@Override
	public android.content.IntentFilter createIntentFilter() {
	    return new android.content.IntentFilter();
	}

	@Override
	public int resolveMode() {
	    return 0;
	}

	@Override
	public int readWidth() {
	    return 0;
	}

	@Override
	public void onStateChanged() {
	}

	@Override
	public app.media.task.TaskRequest createState() {
	    throw new UnsupportedOperationException("not a task factory");
	}

	/** No-op hooks FragmentHolder calls after onShown, each time the screen's view is made (view-bound setup). */
	public void onViewReady() {
	}

	public void startObservingView() {
	}

	/** The hosting fragment. */
	public androidx.fragment.app.Fragment getFragment() {
		return (androidx.fragment.app.Fragment) getHost();
	}

	/** The host screen's context (requireContext). */
	public Context getHostContext() {
		return requireContext();
	}

	/** The host screen (a fragment) of this presenter. */
	public Object getView() {
		return getHost();
	}

	public Context getContext() {
		return requireContext();
	}

	/** The hosting fragment's view lifecycle. */
	public LifecycleOwner getViewLifecycleOwner() {
		return ((FragmentHolder) getHost()).getViewLifecycleOwner();
	}
}
