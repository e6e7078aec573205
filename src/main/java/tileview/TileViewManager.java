package tileview;

import java.util.ArrayList;
import java.util.List;

/** Keeps the tiled image views that take part in tile decoding. */
public class TileViewManager {
    public final List<TileImageView> views = new ArrayList<>();

    public void register(TileImageView view) {
        if (!this.views.contains(view)) {
            this.views.add(view);
        }
    }
}
