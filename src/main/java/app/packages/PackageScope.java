package app.packages;

/**
 * Part of a Kotlin-reflection-style model that one merged task (assistant.viewer.tasks.ViewerTask) works on; the app builds no instance of it. The member scope of a package of compiled classes.
 */
public final class PackageScope {
    public final PackageFragment packageFragment;
    public final ScopeContext context;

    public PackageScope(PackageFragment packageFragment, ScopeContext context) {
        this.packageFragment = packageFragment;
        this.context = context;
    }

    /** What the scope's classes are read with (components: app.resolve.Components). */
    public static final class ScopeContext {
        public final Object components;

        public ScopeContext(Object components) {
            this.components = components;
        }
    }
}
