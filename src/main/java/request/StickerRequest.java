package request;

import java.util.List;

/**
 * One sticker save request: the sticker items to save.
 */
public class StickerRequest {
    public final List items;

    public StickerRequest(List items) {
        this.items = items;
    }
}
