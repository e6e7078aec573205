package app.assistant.collection;

/**
 * Result slot of an auto-tilt task: the straightened preview bitmap, null until the task has one.
 */
public final class PendingList {
    public final int count;
    public volatile Object bitmap;

    public PendingList(int count) {
        this.count = count;
    }
}
