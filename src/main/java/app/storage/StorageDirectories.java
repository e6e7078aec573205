package app.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A storage root holding one directory per stored data set, each marked with the data version it
 * was written with (a ".version" file). b is the version now in use; e() lists the directories;
 * the static b(dir, ..) reads a directory's version and g(dir) deletes a directory with its
 * content. (Member names as the callers use them.)
 */
public class StorageDirectories {
    public final Version b;
    public final File root;

    public StorageDirectories(File root, int currentVersion) {
        this.root = root;
        this.b = new Version(currentVersion);
    }

    /** The directories under the root. */
    public ArrayList e() {
        ArrayList directories = new ArrayList();
        File[] children = this.root.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    directories.add(child);
                }
            }
        }
        return directories;
    }

    /**
     * The version the directory was written with, or -1 when it has no readable mark (or, with
     * mustExist false, when the directory itself is missing).
     */
    public static int b(File directory, boolean mustExist) {
        File mark = new File(directory, ".version");
        if (!mark.isFile()) {
            return -1;
        }
        try (FileInputStream in = new FileInputStream(mark)) {
            byte[] data = new byte[16];
            int read = in.read(data);
            return read > 0 ? Integer.parseInt(new String(data, 0, read, StandardCharsets.US_ASCII).trim()) : -1;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    /** Deletes the directory and everything in it. */
    public static void g(File directory) {
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    g(child);
                } else {
                    child.delete();
                }
            }
        }
        directory.delete();
    }

    /** A data version. */
    public static final class Version {
        private final int value;

        public Version(int value) {
            this.value = value;
        }

        public int a() {
            return this.value;
        }
    }
}
