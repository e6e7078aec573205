package dialog;

/**
 * Base of the payloads a dialog request carries (ItemMessage, StickerMessage). R8 merged it into
 * com.bumptech.glide.c, so the decompiled subclasses passed that class's merge tag to super.
 */
public abstract class DialogMessage {
}
