package app.tiles;

import java.util.function.Predicate;

/**
 * Predicate for filtering tiles by region and state.
 * Matches tiles the decoder accepts for the given indices that are loading or have no bitmap.
 */
public final class TileRegionPredicate implements Predicate {
    public final TileDecoder decoder;
    public final int rowIndex;
    public final int colIndex;

    public TileRegionPredicate(TileDecoder decoder, int row, int col) {
        this.decoder = decoder;
        this.rowIndex = row;
        this.colIndex = col;
    }

    @Override
    public final boolean test(Object obj) {
        Tile tile = (Tile) obj;
        // Same state test as MultiPredicate case 2, except that region membership replaces
        // visibility. The region check runs first.
        return decoder.isInRegion(tile, rowIndex, colIndex) && (tile.loading || tile.bitmap == null);
    }
}
