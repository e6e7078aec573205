package app.activity.print;

/**
 * The Hilt component of PrintActivity (what its generatedComponent() returns); PrintActivity has no injected
 * members, so it declares none.
 */
public interface PrintComponent {
}
