package app.video;

import app.assistant.function.OnBackListener;
import app.assistant.util.Lambda;
import app.lang.Unit;

public final class ResetPlayerAction extends Lambda implements OnBackListener {
    public final VideoPlayer owner;
	
    public ResetPlayerAction(VideoPlayer owner) {
        super(0);
        this.owner = owner;
    }
    
    /**
     * Runs 100 ms after releasePlayer on the main dispatcher and returns the player to IDLE.
     */
    @Override
    public final Object create() {
        VideoPlayer receiver = this.owner;
        receiver.player.reset();
        receiver.state = PlayerState.IDLE;
        return Unit.INSTANCE;
    }
}
