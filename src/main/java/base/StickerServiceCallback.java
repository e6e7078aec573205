package base;

/**
 * A screen from which the sticker (clipper) flow is started and which the flow returns to.
 */
public interface StickerServiceCallback {
}
