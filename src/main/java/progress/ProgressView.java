package progress;

/** A view of a process's progress; refresh redraws it from its state. */
public abstract class ProgressView {
    public final ProgressState state = new ProgressState();

    public abstract void refresh();
}
