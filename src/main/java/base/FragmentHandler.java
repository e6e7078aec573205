package base;

import navigation.stack.BaseStackPresenter;
import navigation.stack.ContextProvider;

/**
 * A presenter that sets up part of its screen once the screen's view exists: onViewReady runs
 * initToolbar, initActionEvent and initListeners, in that order. Subclasses fill in the ones they
 * need (the recover, save-PDF and viewer handlers); the defaults do nothing.
 */
public abstract class FragmentHandler extends BaseStackPresenter implements handler.ActionHandler {

    public FragmentHandler(ContextProvider contextProvider) {
        super(contextProvider);
    }

    /**
     * Runs after every presenter of the screen is shown: the screen's app bar is then the activity's action bar, so
     * a menu listener set here is not replaced by the action bar's own.
     */
    @Override
    public void onViewReady() {
        super.onViewReady();
        initToolbar();
        initActionEvent();
        initListeners();
    }

    /** Sets up the screen's toolbar. */
    public void initToolbar() {
    }

    /** Wires the screen's actions (select-all row, action buttons) to its store. */
    public void initActionEvent() {
    }

    /** Adds the remaining listeners (menus, state observers). */
    public void initListeners() {
    }
}
