package app.tiles;

/** Owner of a tile layer; its listener is told when the tiles have changed. */
public interface TileController {

    Listener getListener();

    /** Told that the tiles of the controller changed. */
    interface Listener {
        void onChanged();
    }
}
