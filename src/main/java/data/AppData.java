package data;

/** A file an app job works on (its path). */
public class AppData {
    public String filePath;

    public AppData(String filePath) {
        this.filePath = filePath;
    }
}
