package tileview;

import android.view.View;

/** A view that draws its image as decoded tiles. */
public interface TileImageView {
    View getView();
}
