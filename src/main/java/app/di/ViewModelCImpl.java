package app.di;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelCImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
GeneratedComponent {
  public final SwitchingProvider mainViewModelProvider;
  public final SwitchingProvider settingViewModelProvider;
  public final SwitchingProvider multiFileViewModelProvider;
  public final SwitchingProvider resultEditViewModelProvider;
  public final SwitchingProvider galleryViewModelProvider;
  /**
   * The five providers differ only by their index, 0 through 4, and all share the same singleton
   * component.
   */
  public ViewModelCImpl(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl viewModelModule) {
    this.mainViewModelProvider = new SwitchingProvider(singletonImpl, 0);
    this.settingViewModelProvider = new SwitchingProvider(singletonImpl, 1);
    this.multiFileViewModelProvider = new SwitchingProvider(singletonImpl, 2);
    this.resultEditViewModelProvider = new SwitchingProvider(singletonImpl, 3);
    this.galleryViewModelProvider = new SwitchingProvider(singletonImpl, 4);
  }
}
