/*
 * Implements the root Hilt component for the application, built around the application context. It
 * keeps that context and a cached provider of ActionIndexPreferences made from it. It also hands
 * out builders for activity-retained and service components that link back to this instance.
 * ContextProvider reads appModule when get() is first called, and the constructor sets appModule
 * before it creates that provider.
 */
package app.di;

import android.content.Context;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import android.app.Application;
import com.google.common.collect.ImmutableSet;
import com.samsung.android.gallery.assistant.app.GalleryAssistantApplication;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;
import java.util.Set;

public final class SingletonComponentImpl implements ApplicationInjector,
dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
ServiceComponentManager.ServiceComponentBuilderEntryPoint,
SingletonComponent,
GeneratedComponent {
  public final SingletonComponentImpl self = this;
  public final Context appModule;
  public final Provider contextProvider;
  public SingletonComponentImpl(Context appModuleParam) {
    this.appModule = appModuleParam;
    Provider provider = new ContextProvider(this);
    // Wrap in a caching provider unless it already is one
    if (!(provider instanceof DoubleCheck)) {
      // Caching turns the preferences into a singleton: the first get builds them, and every later
      // call returns the same object.
      provider = DoubleCheck.provider(provider);
    }
    this.contextProvider = provider;
  }

  /** The application the component was made for (appModule holds it as a context). */
  public final Application getApplication() {
    return Contexts.getApplication(this.appModule);
  }

  /** The provider the application runs once when it is injected. */
  public final Provider getProvider() {
    return this.contextProvider;
  }

  @Override
  public final void injectGalleryAssistantApplication(GalleryAssistantApplication application) {
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and every component it builds shares this singleton through
    // self.
    return new ComponentBuilders.ActivityRetainedCBuilder(this.self);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    // Service components are also tied to this singleton through self.
    return new ComponentBuilders.ServiceCBuilder(this.self);
  }

  /** No @DisableFragmentGetContextFix binding: the set is empty. */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }
}
