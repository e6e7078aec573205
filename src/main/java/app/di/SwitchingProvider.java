/*
 * Creates Hilt view models on request. Each provider is bound to one id when it is built, and
 * every get asks the shared singleton component for the application, then builds the model for
 * that id.
 */
package app.di;

import android.app.Application;

import com.samsung.android.gallery.assistant.app.activity.main.MainActivityViewModel;
import com.samsung.android.gallery.assistant.app.activity.result.ResultEditViewModel;
import com.samsung.android.gallery.assistant.app.activity.setting.SettingViewModel;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;
import com.samsung.android.gallery.assistant.app.ui.setting.gallery.multifile.MultiFileViewModel;

import javax.inject.Provider;

/**
 * Provider of one Hilt view model, picked by id in the order of the view-model keys:
 * 0 MainActivityViewModel, 1 MainViewModel, 2 MultiFileViewModel, 3 ResultEditViewModel,
 * 4 SettingViewModel. Each get builds a new instance with the application.
 */
public final class SwitchingProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    public final int id;

    /**
     * Both values are stored unchanged. The id is not checked here, so a bad id only shows up on
     * the first get.
     */
    public SwitchingProvider(SingletonComponentImpl singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // The application is fetched before the switch, so it is read even when the id is unknown.
        Application application = this.singletonImpl.getApplication();
        switch (this.id) {
            case 0:
                return new MainActivityViewModel(application);
            case 1:
                return new MainViewModel(application);
            case 2:
                return new MultiFileViewModel(application);
            case 3:
                return new ResultEditViewModel(application);
            case 4:
                return new SettingViewModel(application);
            default:
                // Any id outside 0 to 4 ends in an AssertionError that carries the id; get never
                // returns null.
                throw new AssertionError(this.id);
        }
    }
}
