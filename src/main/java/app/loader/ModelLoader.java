package app.loader;

/**
 * Loads the data of one model type (a File or a Uri) as the data class of a thumbnail request.
 */
public interface ModelLoader {
    /** Whether this loader takes the model. */
    boolean handles(Object model);
}
