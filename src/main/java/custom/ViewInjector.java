package custom;

/**
 * Generated member injector of a Hilt view, implemented by the view component. The view has no
 * injected members, so it declares none.
 */
public interface ViewInjector {
}
