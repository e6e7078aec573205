package app.loader;

/**
 * Builds the loader registered for a model class and data class.
 */
public interface ModelRegistry {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
