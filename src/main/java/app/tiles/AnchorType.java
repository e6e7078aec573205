package app.tiles;

/** An anchor of a tile layer; it refers to the controller of the layer it belongs to. */
public class AnchorType {
    public TileController controller;

    public AnchorType(TileController controller) {
        this.controller = controller;
    }
}
