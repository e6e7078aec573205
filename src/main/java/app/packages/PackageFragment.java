package app.packages;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. A package of compiled classes: its binary classes by name (a lazily read Map).
 */
public final class PackageFragment {
    /** The declared (delegated) properties: 0 is binaryClasses. */
    public static final Object[] PROPERTIES = {"binaryClasses"};
    public final Object binaryClasses;

    public PackageFragment(Object binaryClasses) {
        this.binaryClasses = binaryClasses;
    }
}
