/*
 * Kotlin Function0 used to initialise two lazy singletons. Kind 0 builds a PlayerDefaults, and any
 * other kind builds a VideoPlayer.
 */
package app.video;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerFactory extends Lambda implements Function0 {
    public final int kind;
    
    public PlayerFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }
    
    public static final PlayerFactory PLAYER_DEFAULTS_FACTORY = new PlayerFactory(0, 0);
    public static final PlayerFactory VIDEO_PLAYER_FACTORY = new PlayerFactory(0, 1);

    @Override
    public final Object invoke() {
        // VIDEO_PLAYER_FACTORY has kind 1, so it falls through to the default case.
        switch (kind) {
            case 0:
                return new PlayerDefaults();
            default:
                return new VideoPlayer();
        }
    }
}
