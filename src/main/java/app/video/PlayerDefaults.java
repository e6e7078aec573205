package app.video;

import app.config.PlayerConfig;
import kotlin.Lazy;

public final class PlayerDefaults {
    public PlayerConfig config;
    
    /**
     * The defaults object is built on first access through the kind-0 factory.
     */
    public static final Lazy DEFAULTS_LAZY = kotlin.LazyKt.lazy(PlayerFactory.PLAYER_DEFAULTS_FACTORY);

    /** The shared instance (the same lazy value). */
    public static final Lazy instance = DEFAULTS_LAZY;
}
