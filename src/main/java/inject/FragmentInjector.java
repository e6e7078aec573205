package inject;

/**
 * The fragment component's member injector of MultiFileSettingFragment (see
 * app.ui.hilt.FragmentInjector, which the fragment casts its component to). No injected members.
 */
public interface FragmentInjector extends app.ui.hilt.FragmentInjector {
}
