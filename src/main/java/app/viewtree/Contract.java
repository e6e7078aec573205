package app.viewtree;

/**
 * Marks a custom layout of the app's view tree (see ui.BaseConstraintLayout).
 */
public interface Contract {
}
