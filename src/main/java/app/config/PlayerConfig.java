package app.config;

import app.movie.MovieController;

/**
 * The viewer's shared animated-image player (PlayerDefaults.config): the GIF shown last and its
 * running animation.
 */
public class PlayerConfig extends MovieController {
}
