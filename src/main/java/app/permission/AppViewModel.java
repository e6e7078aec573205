package app.permission;

import app.assistant.util.Intrinsics;

import android.app.Application;

import androidx.lifecycle.A_2;

public class AppViewModel extends BaseViewModel {
    public final A_2 permissionLiveData;

    public AppViewModel(Application app) {
        Intrinsics.checkNotNullParameter(app, "app");
        super(app);
        // Starts null, meaning undecided; onResume relies on that to tell no answer yet from
        // FALSE.
        this.permissionLiveData = new A_2(null);
    }
}
