package app.tilt;

import com.samsung.android.gallery.assistant.app.model.LoadingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the auto-tilt loading state: while loading, the auto-tilt button is disabled; any
 * other state enables it again and refreshes the buttons and labels.
 */
public final class LoadingStateCallback extends Lambda implements Function1 {
    public final RotatePresenter presenter;

    public LoadingStateCallback(RotatePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object state) {
        boolean loading = state instanceof LoadingState.Loading;
        if (this.presenter.autoTiltButton != null) {
            this.presenter.autoTiltButton.setEnabled(!loading);
        }
        if (!loading) {
            this.presenter.updateUi();
        }
        return Unit.INSTANCE;
    }
}
