package app.assistant.resize;

/**
 * Holds only a reference to its controller and adds no behavior.
 */
public final class OwnerHolder {
    public final ResizeSettingsController owner;

    public OwnerHolder(ResizeSettingsController resizeSettingsController) {
        this.owner = resizeSettingsController;
    }
}
