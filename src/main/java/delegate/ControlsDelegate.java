package delegate;

/** Owner of the viewer's controls (seeker, film strip): fragment() is the viewer screen. */
public interface ControlsDelegate {
    Object fragment();
}
