package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetPlayerAction extends Lambda implements Function0 {
    public final VideoPlayer owner;
	
    public ResetPlayerAction(VideoPlayer owner) {
        super(0);
        this.owner = owner;
    }
    
    /**
     * Runs 100 ms after releasePlayer on the main dispatcher and returns the player to IDLE. A
     * video that playVideo started meanwhile has left RELEASING, and is kept.
     */
    @Override
    public final Object invoke() {
        VideoPlayer receiver = this.owner;
        if (receiver.state != PlayerState.RELEASING) {
            return Unit.INSTANCE;
        }
        receiver.player.reset();
        receiver.state = PlayerState.IDLE;
        return Unit.INSTANCE;
    }
}
