/*
 * Holds a label string with a numeric type, plus selected and kind fields that any caller may
 * change. toString returns the label for every type, so the switch never changes the result.
 */
package app.assistant.labels;

public final class TypedLabel {
    public boolean selected;
    public int kind;
    public String label;
    public int type;

    public TypedLabel(String str, int i) {
        this.label = str;
        this.type = i;
    }

    @Override
    public final String toString() {
        return switch (this.type) {
            case 1, 2, 3, 4 -> this.label;
            default -> this.label;
            case 5, 6 -> this.label;
        };
    }
}
