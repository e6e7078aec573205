package transcode;

/** A piece of work handed to CompositeHelper's single worker thread. */
public interface TranscodeState {
    void run();
}
