package entry;

/**
 * Generated member injector of a Hilt fragment, implemented by the fragment component. The
 * fragment has no injected members, so it declares none.
 */
public interface FragmentEntryPoint {
}
