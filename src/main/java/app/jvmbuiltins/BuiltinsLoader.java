package app.jvmbuiltins;

import kotlin.jvm.functions.Function0;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. Loads the built-in classes once its settings computation is set.
 */
public final class BuiltinsLoader {
    public Function0 settingsComputation;
}
