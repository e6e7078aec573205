package app.util2;

import android.content.Context;
import android.util.Log;

import tag.LogTag;

/**
 * The app's log front. Every call names an owner: a String or LogTag owner is the tag itself, any
 * other object gives its class's simple name. The three-argument forms take the tag as given (a
 * null tag falls back to the owner's). Paths are masked before they reach the log: only the last
 * path segment is kept.
 *
 * It also holds the application context. GalleryAssistantApplication sets context once in
 * onCreate; appContext and c are the same value under the names other callers read, so all three
 * are set together (see setContext).
 */
public final class Logger {
    private static final String APP_TAG = "GalleryAssistant";

    /** The application context, set once at start-up. */
    public static Context context;

    /** The same context as {@link #context}, under the name most Java callers read. */
    public static Context appContext;

    /** The same context as {@link #context}, as read by the action item adapter. */
    public static Context c;

    /** The tag of callers that have no owner object of their own. */
    public static final LogTag defaultTag = new LogTag(APP_TAG);

    private Logger() {
    }

    /** Sets the application context under all three names. */
    public static void setContext(Context value) {
        context = value;
        appContext = value;
        c = value;
    }

    // ---- tags ----

    /** The tag an owner logs under: a String or LogTag is used as it is, else the class name. */
    public static String getTag(Object owner) {
        if (owner == null) {
            return APP_TAG;
        }
        if (owner instanceof String) {
            return (String) owner;
        }
        if (owner instanceof LogTag) {
            return owner.toString();
        }
        Class<?> cls = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        String name = cls.getSimpleName();
        if (name.isEmpty()) {
            // Anonymous and lambda classes have no simple name: use the last part of the binary name.
            name = cls.getName();
            int dot = name.lastIndexOf('.');
            if (dot >= 0) {
                name = name.substring(dot + 1);
            }
        }
        return name;
    }

    /** The given tag, or the owner's when it is null or empty. */
    public static String getTag(Object owner, String tag) {
        return tag == null || tag.isEmpty() ? getTag(owner) : tag;
    }

    /** A tag for an owner that keeps it in a field: the given name, else the owner's class name. */
    public static String createTag(Object owner, String name) {
        return getTag(owner, name);
    }

    /** Same as createTag. */
    public static String tag(Object owner, String name) {
        return getTag(owner, name);
    }

    // ---- path masking ----

    /** Keeps only the last segment of a path ("/a/b/c.jpg" -> ".../c.jpg"); null stays "null". */
    public static String maskPath(String path) {
        if (path == null) {
            return "null";
        }
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return path;
        }
        return "..." + path.substring(slash);
    }

    public static String formatPath(String path) {
        return maskPath(path);
    }

    public static String display(String path) {
        return maskPath(path);
    }

    /** The file name of a path, without its folders. */
    public static String fileName(String path) {
        if (path == null) {
            return "null";
        }
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /**
     * A file name with its middle hidden: the first and last two characters stay ("holiday" ->
     * "ho***ay"); names of four characters or fewer are shown whole.
     */
    public static String formatName(String name) {
        if (name == null) {
            return "null";
        }
        if (name.length() <= 4) {
            return name;
        }
        return name.substring(0, 2) + "***" + name.substring(name.length() - 2);
    }

    /** A cache key (id/path/dates/size) with its path part masked. */
    public static String describe(String key) {
        if (key == null) {
            return "null";
        }
        int first = key.indexOf('/');
        int last = key.lastIndexOf('/');
        int end = key.lastIndexOf('/', key.lastIndexOf('/', last - 1) - 1);
        if (first < 0 || end <= first) {
            return key;
        }
        // The path sits between the id and the trailing fields: keep its file name only.
        return key.substring(0, first + 1) + fileName(key.substring(first + 1, end)) + key.substring(end);
    }

    // ---- writing ----

    private static void write(int priority, Object owner, String tag, String message) {
        Log.println(priority, getTag(owner, tag), String.valueOf(message));
    }

    public static void verbose(Object owner, String message) {
        write(Log.VERBOSE, owner, null, message);
    }

    public static void verbose(Object owner, String tag, String message) {
        write(Log.VERBOSE, owner, tag, message);
    }

    public static void trace(Object owner, String message) {
        write(Log.VERBOSE, owner, null, message);
    }

    public static void debug(Object owner, String message) {
        write(Log.DEBUG, owner, null, message);
    }

    public static void debug(Object owner, String tag, String message) {
        write(Log.DEBUG, owner, tag, message);
    }

    public static void d(Object owner, String message) {
        write(Log.DEBUG, owner, null, message);
    }

    public static void d(Object owner, String tag, String message) {
        write(Log.DEBUG, owner, tag, message);
    }

    public static void debugTagged(Object owner, String tag, String message) {
        write(Log.DEBUG, owner, tag, message);
    }

    public static void info(Object owner, String message) {
        write(Log.INFO, owner, null, message);
    }

    public static void info(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void i(Object owner, String message) {
        write(Log.INFO, owner, null, message);
    }

    public static void i(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void h(Object owner, String message) {
        write(Log.INFO, owner, null, message);
    }

    public static void log(Object owner, String message) {
        write(Log.INFO, owner, null, message);
    }

    public static void log(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void logMessage(Object owner, String message) {
        write(Log.INFO, owner, null, message);
    }

    public static void logInfo(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void logWithTag(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void infoTagged(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void infoWithTag(Object owner, String tag, String message) {
        write(Log.INFO, owner, tag, message);
    }

    public static void warn(Object owner, String message) {
        write(Log.WARN, owner, null, message);
    }

    public static void warn(Object owner, String tag, String message) {
        write(Log.WARN, owner, tag, message);
    }

    public static void w(Object owner, String message) {
        write(Log.WARN, owner, null, message);
    }

    public static void w(Object owner, String tag, String message) {
        write(Log.WARN, owner, tag, message);
    }

    public static void warning(Object owner, String message) {
        write(Log.WARN, owner, null, message);
    }

    public static void warning(Object owner, String tag, String message) {
        write(Log.WARN, owner, tag, message);
    }

    public static void g(Object owner, String tag, String message) {
        write(Log.WARN, owner, tag, message);
    }

    public static void report(Object owner, String message) {
        write(Log.WARN, owner, null, message);
    }

    public static void error(Object owner, String message) {
        write(Log.ERROR, owner, null, message);
    }

    public static void error(Object owner, String tag, String message) {
        write(Log.ERROR, owner, tag, message);
    }

    public static void e(Object owner, String message) {
        write(Log.ERROR, owner, null, message);
    }

    public static void e(Object owner, String tag, String message) {
        write(Log.ERROR, owner, tag, message);
    }

    public static void f(Object owner, String message) {
        write(Log.ERROR, owner, null, message);
    }

    public static void logError(Object owner, String message) {
        write(Log.ERROR, owner, null, message);
    }

    public static void logError(Object owner, String tag, String message) {
        write(Log.ERROR, owner, tag, message);
    }

    public static void errorWithTag(Object owner, String tag, String message) {
        write(Log.ERROR, owner, tag, message);
    }
}
