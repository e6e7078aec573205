package app.tilt;

/**
 * The three edit buttons of the rotate screen.
 */
public enum RotateOption {
    AUTO_TILT,
    ROTATE,
    FLIP
}
