package progress;

/** Shows the progress of a running process. */
public interface ProgressListener {
}
