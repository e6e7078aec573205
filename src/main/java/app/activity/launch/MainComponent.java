package app.activity.launch;

/**
 * The Hilt component of MainActivity (what its generatedComponent() returns); MainActivity has no injected
 * members, so it declares none.
 */
public interface MainComponent {
}
