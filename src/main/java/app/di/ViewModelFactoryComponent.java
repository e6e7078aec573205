/*
 * Implements the Hilt activity component, which also serves several activity-level component
 * interfaces. It supplies the inputs of the default view-model factory: the set of class names
 * that Hilt creates, plus a ComponentBuilder that makes the view-model component from the
 * singleton and retained components. Fragment components are built from it, which is how
 * FragmentComponentImpl reaches the same factory.
 */
package app.di;

import builder.ComponentBuilder;

import launch.LaunchComponent;
import print.PrintComponent;
import result.ResultComponent;
import setting.SettingComponent;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class ViewModelFactoryComponent implements
  LaunchComponent,
  PrintComponent,
  ResultComponent,
  SettingComponent,
  DefaultViewModelFactories.ActivityEntryPoint,
  FragmentComponentManager.FragmentComponentBuilderEntryPoint,
  ActivityComponent,
  GeneratedComponent {
  public final ViewModelFactoryComponent self = this;
  public final SingletonComponentImpl singletonImpl;
  public final ActivityRetainedComponentImpl viewModelModule;
  public ViewModelFactoryComponent(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl viewModelModule) {
    this.singletonImpl = singletonImpl;
    this.viewModelModule = viewModelModule;
  }
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // These are the same five names, in the same order, that ViewModelCImpl uses as map keys, so
    // the two lists have to be changed together.
    ImmutableSet viewModelKeys = ImmutableSet.of(
        "com.samsung.android.gallery.assistant.app.activity.main.MainActivityViewModel",
        "com.samsung.android.gallery.assistant.app.ui.main.MainViewModel",
        "com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileViewModel",
        "com.samsung.android.gallery.assistant.app.activity.result.ResultEditViewModel",
        "com.samsung.android.gallery.assistant.app.activity.setting.SettingViewModel");
    ActivityRetainedComponentImpl viewModelModule = this.viewModelModule;
    SingletonComponentImpl singletonImpl = this.singletonImpl;
    // A new builder and key set are made on every call; nothing here is cached.
    ComponentBuilder builder = new ComponentBuilder(singletonImpl, 2, viewModelModule);
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // self lets the fragment builder link each fragment component back to this activity component.
    return new ComponentBuilders.FragmentCBuilder(this.self);
  }
}
