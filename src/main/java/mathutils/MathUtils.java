package mathutils;

/**
 * StringBuilder start moved out of its caller (analytics key building).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
