package app.transition;

import android.transition.Transition;

import app.assistant.support.MainDispatch;
import app.assistant.viewer.ViewerItemPresenter;
import app.assistant.viewer.ViewerTransitionAction;

/**
 * Listener of the viewer's shared-element enter transition (kind 1, target the
 * ViewerItemPresenter): once the shared image has landed (or the transition was cancelled) the
 * display is handed over to the pager (ViewerTransitionAction variant 1).
 */
public final class ActionResult implements Transition.TransitionListener {
    public final int kind;
    public final Object target;

    public ActionResult(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void finish(Transition transition) {
        transition.removeListener(this);
        if (this.kind == 1) {
            ViewerTransitionAction handOver = new ViewerTransitionAction((ViewerItemPresenter) this.target, 1);
            MainDispatch.mainHandler.post(handOver::invoke);
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        finish(transition);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        finish(transition);
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
