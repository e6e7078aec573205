package app.di;

import builder.ComponentBuilder;

import launch.LaunchComponent;
import print.PrintComponent;
import result.ResultComponent;
import setting.SettingComponent;

/**
 * One object implements several entry interfaces and builds the view model factory from both
 * parent components.
 */
public final class ViewModelFactoryComponent implements
  LaunchComponent,
  PrintComponent,
  ResultComponent,
  SettingComponent,
  y6.a_2,
  dagger.hilt.android.internal.managers.h,
  A6.a_2 {
  public final ViewModelFactoryComponent self = this;
  public final SingletonComponentImpl singletonImpl;
  public final ActivityRetainedComponentImpl viewModelModule;
  public ViewModelFactoryComponent(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl viewModelModule) {
    this.singletonImpl = singletonImpl;
    this.viewModelModule = viewModelModule;
  }
  public final d4.b_2 a() {
    // The leading 5 equals the number of class names listed after it.
    i2.f_2 viewModelKeys = i2.f_2.o(
        5,
        "com.samsung.android.gallery.assistant.app.activity.main.MainActivityViewModel",
        "com.samsung.android.gallery.assistant.app.ui.main.MainViewModel",
        "com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileViewModel",
        "com.samsung.android.gallery.assistant.app.activity.result.ResultEditViewModel",
        "com.samsung.android.gallery.assistant.app.activity.setting.SettingViewModel");
    ActivityRetainedComponentImpl viewModelModule = this.viewModelModule;
    SingletonComponentImpl singletonImpl = this.singletonImpl;
    // The builder receives the same two parent components this instance holds.
    ComponentBuilder builder = new ComponentBuilder(singletonImpl, 2, viewModelModule);
    return new d4.b_2(viewModelKeys, 29, builder);
  }
}
