package burst;

/**
 * The media provider's group_type values (MediaItem.mediaKind) that mark grouped shots.
 */
public enum BurstMode {
    NONE(0),
    BURST_SHOT(1);

    private final int value;

    BurstMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
