package app.di;

import component.FragmentMembersInjector;
import entry.FragmentEntryPoint;
import inject.FragmentInjector;

/**
 * Keeps only its parent, which is a ViewModelFactoryComponent despite the field name.
 */
public final class FragmentComponentImpl implements
  FragmentEntryPoint,
  FragmentInjector,
  FragmentMembersInjector,
  y6.b_2,
  A6.a_2 {
  public final ViewModelFactoryComponent singletonImpl;
  public FragmentComponentImpl(ViewModelFactoryComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }
}
