package app.activity.result;

/**
 * The Hilt component of ResultEditActivity (what its generatedComponent() returns); ResultEditActivity has no injected
 * members, so it declares none.
 */
public interface ResultComponent {
}
