/*
 * Runs one of five fixed jobs against an ActivityHost, chosen by the kind given at construction.
 * Kinds 0 to 3 each cast the host to a specific activity and, only the first time, mark it
 * injected and fetch its generated component. Any other kind consumes the saved
 * "androidx:appcompat" state entry inside a begin/commit transaction on the host.
 */
package app.activity.launch;

import app.state.StateRegistry;

import com.samsung.android.gallery.assistant.app.activity.main.MainActivity;
import com.samsung.android.gallery.assistant.app.activity.print.PrintActivity;
import com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity;
import com.samsung.android.gallery.assistant.app.activity.setting.SettingActivity;

import app.action.ActionRunnable;
import app.activity.print.PrintComponent;
import app.activity.result.ResultComponent;
import app.activity.setting.SettingComponent;
import app.compat.ActivityHost;
import app.compat.ActivityTransaction;

public final class ActivityTask implements ActionRunnable {
    public final ActivityHost host;
    public final int kind;

    /**
     * kind must agree with the host's real class, because kinds 0 to 3 cast host directly and a
     * mismatch throws ClassCastException when run is called.
     */
    public ActivityTask(ActivityHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    // kind selects which activity this task works on.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainComponent mainComponent = null;
                MainActivity mainActivity = (MainActivity) host;
                // The injected flag makes injection happen once per activity instance, so every
                // run after the first does nothing.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    mainComponent = (MainComponent) mainActivity.generatedComponent();
                    // getClass on the fetched component throws NullPointerException if
                    // generatedComponent returned null, so a missing component fails here rather
                    // than later.
                    mainComponent.getClass();
                }
                return;

            case 1:
                PrintComponent printComponent = null;
                PrintActivity printActivity = (PrintActivity) host;
                if (!printActivity.injected) {
                    printActivity.injected = true;
                    printComponent = (PrintComponent) printActivity.generatedComponent();
                    printComponent.getClass();
                }
                return;

            case 2:
                ResultComponent resultComponent = null;
                ResultEditActivity resultEditActivity = (ResultEditActivity) host;
                if (!resultEditActivity.injected) {
                    resultEditActivity.injected = true;
                    resultComponent = (ResultComponent) resultEditActivity.generatedComponent();
                    resultComponent.getClass();
                }
                return;

            case 3:
                SettingComponent settingComponent = null;
                SettingActivity settingActivity = (SettingActivity) host;
                if (!settingActivity.injected) {
                    settingActivity.injected = true;
                    settingComponent = (SettingComponent) settingActivity.generatedComponent();
                    settingComponent.getClass();
                }
                return;

            default:
                // Consuming the state between begin and commit keeps the registry change inside
                // one transaction on the host.
                ActivityTransaction transaction = host.getTransaction();
                transaction.begin();
                ((StateRegistry) host.stateController.registry).consumeState("androidx:appcompat");
                transaction.commit();
        }
    }
}
