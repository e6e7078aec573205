package app.types;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A request for a type, looked up by key and made by the factory found.
 */
public final class TypeRequest {
    public final Resolver resolver;
    public final Object key;

    public TypeRequest(Resolver resolver, Object key) {
        this.resolver = resolver;
        this.key = key;
    }

    public interface Resolver {
        Factory lookup(Object key);
    }

    public interface Factory {
        Object create();
    }
}
