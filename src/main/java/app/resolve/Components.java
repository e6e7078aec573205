package app.resolve;

import app.classes.BinaryClass;
import app.deserialization.DeserializedScope;
import app.packages.PackageFragment;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. What compiled classes are read with: the deserializer that makes their scopes.
 */
public final class Components {
    public final Deserializer deserializer;

    public Components(Deserializer deserializer) {
        this.deserializer = deserializer;
    }

    public interface Deserializer {
        /** The scope of a compiled class, or null when none can be made. */
        DeserializedScope createScope(PackageFragment packageFragment, BinaryClass binaryClass);
    }
}
