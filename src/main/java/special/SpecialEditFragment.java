package special;

/**
 * Marks an edit screen in "special edit" mode: its target views (the bottom buttons) are hidden
 * while nothing is selected.
 */
public interface SpecialEditFragment {
}
