/*
 * Lifecycle states of VideoPlayer, set by the player itself and by its callback classes.
 */
package app.video;

public enum PlayerState {
    IDLE,
    PREPARING,
    PREPARED,
    COMPLETED,
    RELEASING,
    ERROR;
}
