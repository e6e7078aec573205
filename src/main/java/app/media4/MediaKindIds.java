package app.media4;

public abstract class MediaKindIds {
    public static final IntegerOnlyList mediaKinds;

    static {
        // kind 1 here and 0 in ShotTypeIds give the same lookup behaviour.
        IntegerOnlyList integerOnlyList = new IntegerOnlyList(1);
        integerOnlyList.add(7);
        integerOnlyList.add(8);
        integerOnlyList.add(9);
        integerOnlyList.add(18);
        integerOnlyList.add(22);
        mediaKinds = integerOnlyList;
    }

    /** The recording modes whose videos the edit actions refuse (the list above). */
    public static final IntegerOnlyList UNSUPPORTED_MODES = mediaKinds;
}
