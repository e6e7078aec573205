package common;

/**
 * Mode-specific part of the viewer (ViewerViewModel.delegate): what the viewer does beyond
 * showing the items depends on the action it was opened from.
 */
public interface ViewerDelegate {
}
