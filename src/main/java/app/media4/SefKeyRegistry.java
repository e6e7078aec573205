/*
 * Builds keyIndex once at class load by streaming every SefKey constant through a MultiPredicate
 * filter and handing each that passes to a consumer that fills the map.
 */
package app.media4;

import app.assistant.bridge.TranslatorCallbackConsumer;
import java.util.HashMap;
import app.tiles.MultiPredicate;
import app.viewer.util.ViewerCallback;

import java.util.stream.Stream;

public abstract class SefKeyRegistry {
    // Keys by their key name.
    public static final HashMap keyIndex;

    static {
        HashMap listOf = new HashMap(5);
        Stream.of((SefKey[]) kotlin.jvm.internal.CollectionToArray.toArray(SefKey.entries(), new SefKey[0])).filter(new MultiPredicate(13)).forEach(new TranslatorCallbackConsumer(new ViewerCallback(3, listOf), 3));
        keyIndex = listOf;
    }
}
