package feature;

/**
 * Screen options of the compare screen: SUPPORT_COMPARE_SPINNER lets the user pick the compare
 * mode (side by side, overlay slide, transparent) from a toolbar spinner.
 */
public enum ScreenConstants {
    SUPPORT_COMPARE_SPINNER(true);

    private final boolean enabled;

    ScreenConstants(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
