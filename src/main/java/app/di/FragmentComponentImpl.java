package app.di;

import component.FragmentMembersInjector;
import entry.FragmentEntryPoint;
import inject.FragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Keeps only its parent, which is a ViewModelFactoryComponent despite the field name.
 */
public final class FragmentComponentImpl implements
  FragmentEntryPoint,
  FragmentInjector,
  FragmentMembersInjector,
  DefaultViewModelFactories.FragmentEntryPoint,
  GeneratedComponent {
  public final ViewModelFactoryComponent singletonImpl;
  public FragmentComponentImpl(ViewModelFactoryComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }
}
