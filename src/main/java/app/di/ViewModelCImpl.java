/*
 * Implements the Hilt view-model component, which maps each Hilt view model's class name to a
 * provider. The five SwitchingProvider instances all share the singleton component and differ only
 * in the index passed to them. The key under which each provider is stored decides which provider
 * a request for that class name receives.
 */
package app.di;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelCImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
ViewModelComponent,
GeneratedComponent {
  public final SwitchingProvider mainViewModelProvider;
  public final SwitchingProvider settingViewModelProvider;
  public final SwitchingProvider multiFileViewModelProvider;
  public final SwitchingProvider resultEditViewModelProvider;
  public final SwitchingProvider galleryViewModelProvider;
  public ViewModelCImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl viewModelModule) {
    this.mainViewModelProvider = new SwitchingProvider(singletonImpl, 0);
    this.settingViewModelProvider = new SwitchingProvider(singletonImpl, 1);
    this.multiFileViewModelProvider = new SwitchingProvider(singletonImpl, 2);
    this.resultEditViewModelProvider = new SwitchingProvider(singletonImpl, 3);
    this.galleryViewModelProvider = new SwitchingProvider(singletonImpl, 4);
  }

  /** The Hilt view models by class name, in the order of the activity component's keys. */
  @Override
  public final Map<String, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // Each call builds a fresh map, while the providers placed in it are the same objects every
    // time.
    Map map = new LinkedHashMap(5);
    map.put("com.samsung.android.gallery.assistant.app.activity.main.MainActivityViewModel", this.mainViewModelProvider);
    map.put("com.samsung.android.gallery.assistant.app.ui.main.MainViewModel", this.settingViewModelProvider);
    map.put("com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileViewModel", this.multiFileViewModelProvider);
    map.put("com.samsung.android.gallery.assistant.app.activity.result.ResultEditViewModel", this.resultEditViewModelProvider);
    map.put("com.samsung.android.gallery.assistant.app.activity.setting.SettingViewModel", this.galleryViewModelProvider);
    return map;
  }
}
