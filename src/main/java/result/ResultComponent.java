package result;

/**
 * ResultEditActivity's generated injector as the activity component declares it; the activity
 * casts its component to app.activity.result.ResultComponent, which this extends. No injected
 * members.
 */
public interface ResultComponent extends app.activity.result.ResultComponent {
}
