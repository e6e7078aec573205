package progress;

/** What a progress view shows: the file being worked on. */
public class ProgressState {
    public String filePath = "";
}
