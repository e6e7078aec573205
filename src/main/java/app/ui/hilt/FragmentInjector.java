package app.ui.hilt;

/**
 * MultiFileSettingFragment's generated member injector, implemented by the fragment component.
 * The fragment has no injected members, so it declares none; HiltBaseFragment only checks that
 * its component is one.
 */
public interface FragmentInjector {
}
