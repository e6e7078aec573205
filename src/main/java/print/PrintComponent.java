package print;

/**
 * PrintActivity's generated injector as the activity component declares it; PrintActivity casts
 * its component to app.activity.print.PrintComponent, which this extends. No injected members.
 */
public interface PrintComponent extends app.activity.print.PrintComponent {
}
