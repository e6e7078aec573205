package app.animation;

/**
 * An animation the viewer plays: what runs when it starts and when it ends, and its state.
 */
public class AnimationController {
    public static final int STATE_IDLE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_ENDED = 2;

    public Runnable onStart;
    public Runnable onEnd;
    public volatile int state = STATE_IDLE;

    /** STATE_IDLE, STATE_RUNNING or STATE_ENDED. */
    public Object getState() {
        return Integer.valueOf(this.state);
    }
}
