/*
 * A no-argument function, shared through instance, that starts the movie of the shared
 * PlayerDefaults' controller. It holds that object's lock while doing so, so it cannot interleave
 * with other code that synchronizes on it. With no controller or no source it only logs a warning,
 * and it still returns Unit.
 */
package app.viewer2;

import app.movie.MovieController;
import app.util2.Logger;
import app.video.PlayerDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartMovieAction extends Lambda implements Function0 {
    public static final StartMovieAction instance = new StartMovieAction(0);

    public StartMovieAction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        PlayerDefaults playerDefaults = (PlayerDefaults) PlayerDefaults.instance.getValue();
        synchronized (playerDefaults) {
            MovieController controller = playerDefaults.config;
            if (controller != null && controller.source != null) {
                controller.startMovie();
            } else {
                Logger.warn(playerDefaults, "startMovie skip");
            }
        }
        return Unit.INSTANCE;
    }
}
