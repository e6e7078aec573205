package app.media4;

public abstract class ShotTypeIds {
    /**
     * A shared mutable list, so adding to it changes membership for every caller.
     */
    public static final IntegerOnlyList shotTypes;

    static {
        IntegerOnlyList integerOnlyList = new IntegerOnlyList(0);
        integerOnlyList.add(1);
        integerOnlyList.add(12);
        integerOnlyList.add(13);
        integerOnlyList.add(15);
        integerOnlyList.add(19);
        integerOnlyList.add(21);
        shotTypes = integerOnlyList;
    }

    /** The recording modes whose videos the edit actions refuse (the list above). */
    public static final IntegerOnlyList UNSUPPORTED_MODES = shotTypes;
}
