/*
 * Two media types, each holding a fixed integer value (3 for VIDEO, 1 for IMAGE) returned by
 * getValue.
 */
package media;

public enum MediaType2 {
    VIDEO(3),
    IMAGE(1);

    private final Integer value;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    MediaType2(Integer num) {
        this.value = num;
    }

    public final Integer getValue() {
        return this.value;
    }
}
