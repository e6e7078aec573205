package app.loader;

/**
 * Creates a model loader from the loaders the registry knows.
 */
public interface ModelLoaderFactory {
    ModelLoader build(ModelRegistry registry);
}
