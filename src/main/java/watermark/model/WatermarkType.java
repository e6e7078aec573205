package watermark.model;

public enum WatermarkType {
    TYPE_A,
    TYPE_B;

    /**
     * Built from values(), so it follows the declaration order of the constants.
     */
    private static final K6.a_2 $ENTRIES = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(values());

}
