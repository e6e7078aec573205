package app.assistant2;

/**
 * The owner of a sticker saver: the sticker service, whose progress the saver updates and whose
 * batch processor it moves on after each result.
 */
public interface StickerCallback {
}
