package app.jvmbuiltins;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Settings of the built-in classes.
 */
public final class BuiltinsSettings {
    public final boolean isAdditionalBuiltInsFeatureSupported;

    public BuiltinsSettings(boolean isAdditionalBuiltInsFeatureSupported) {
        this.isAdditionalBuiltInsFeatureSupported = isAdditionalBuiltInsFeatureSupported;
    }
}
