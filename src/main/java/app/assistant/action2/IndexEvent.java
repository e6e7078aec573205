/*
 * An AppEvent that carries a single int index, fixed at construction.
 */
package app.assistant.action2;

public final class IndexEvent extends AppEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
