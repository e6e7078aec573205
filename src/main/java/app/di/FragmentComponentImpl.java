/*
 * Implements the Hilt fragment component, built on an activity component. It answers requests for
 * view-model factories by delegating to that activity component. As a result, fragments and their
 * activity use the same set of Hilt view-model keys and the same way of building view models.
 */
package app.di;

import component.FragmentMembersInjector;
import entry.FragmentEntryPoint;
import inject.FragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.FragmentComponent;

public final class FragmentComponentImpl implements
  FragmentEntryPoint,
  FragmentInjector,
  FragmentMembersInjector,
  DefaultViewModelFactories.FragmentEntryPoint,
  FragmentComponent,
  GeneratedComponent {
  public final ViewModelFactoryComponent singletonImpl;
  public FragmentComponentImpl(ViewModelFactoryComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  /** The view-model factories of a fragment are those of its activity. */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return this.singletonImpl.getHiltInternalFactoryFactory();
  }
}
