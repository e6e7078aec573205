package app.assistant.util;

/**
 * A value handed on as it is (ViewerTask kind 13).
 */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
