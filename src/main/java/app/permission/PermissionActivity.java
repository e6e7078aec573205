/*
 * Screen base that, once the layout exists, checks media permissions, requests the missing ones,
 * and then checks all-files access through the system settings page. Two ResultCallback instances
 * handle the answers: the permission request re-runs the check without asking again, and the
 * settings page finishes the screen if access is still missing. Each outcome goes through
 * sendPermissionState, which broadcasts it and stores it in the AppViewModel live data observed in
 * initialize. permissionState limits the settings launches, and requestCount decides when onResume
 * reports a denial.
 */
package app.permission;

import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.FunctionAdapter;

import app.assistant.action2.AppEvent;
import app.assistant.action2.BooleanEvent;
import app.assistant.action2.PermissionStateEvent;
import app.assistant.action2.TextDialogEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.ViewUtils;

import collections.TileImageView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Environment;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.samsung.android.gallery.assistant.app.activity.recover.RecoverActivity;

import app.media3.MediaPermissions;

import app.dialog.DialogPresenter;
import app.dialog3.PermissionDialogFragment;

import app.share.observer.ShareContentObserver;
import app.share.observer.ShareContentRegistry;

import app.broadcast.BroadcastRegistry;

import app.util2.Logger;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class PermissionActivity extends BaseActivity<androidx.viewbinding.ViewBinding> {
    public static final int INITIAL_STATE = 0;
    /**
     * Resolves AppViewModel against this activity; the StoreOwnerSupplier instances with indices
     * 1, 0 and 2 provide the store, the factory and the creation extras.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * 0 means the settings page has not been opened, 1 that it was opened once and 2 that it was
     * checked again afterwards; the value goes back to 0 once access is granted.
     */
    public final AtomicInteger permissionState;
    public final androidx.activity.result.ActivityResultLauncher allFilesLauncher;
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public PermissionDialogFragment permissionDialog;
    /**
     * Raised by each permission request and each onResume, and reset to 0 when a grant is sent;
     * onResume reports a denial once it reaches 3.
     */
    public int requestCount;

    public PermissionActivity(Function1 function1) {
        super(function1);

        StoreOwnerSupplier factoryProducer = new StoreOwnerSupplier(this, 0);
        StoreOwnerSupplier storeProducer = new StoreOwnerSupplier(this, 1);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), storeProducer, factoryProducer, new StoreOwnerSupplier(this, 2));
        this.permissionState = new AtomicInteger(INITIAL_STATE);

        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        ResultCallback callback = new ResultCallback(this, 0);

        // Both launchers are registered in the constructor, before the activity starts, as the
        // result API requires.
        permissionLauncher = registerForActivityResult(contract, callback);
        allFilesLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 1));
    }



    @Override
    public final void registerBus() {
        ViewUtils.register(this);
        // Reading the lazy view model here creates it, and registers its presenter, during
        // onCreate before initLayout runs.
        getViewModel();
    }

    /** Whether this screen checks the media permissions when it starts (true unless it opts out). */
    public boolean needsPermissionCheck() {
        return true;
    }

    public void onPermissionsReady() {
        // No-op default
    }

    public boolean isRecoverActivity() {
        return this instanceof RecoverActivity;
    }

    public boolean onPermissionResult(Boolean granted) {
        return false;
    }

    @Override
    public void initialize() {
        super.initialize();
        // Runs with requests allowed; the request's result calls checkDefaultPermissions(false),
        // so that result cannot launch a second request.
        checkDefaultPermissions(true);
        DialogPresenter presenter = getViewModel().eventHandler;
        // releaseResources sets this back to null when the screen is destroyed.
        if (presenter != null)
            presenter.activity = this;

        LiveData liveData = getViewModel().permissionLiveData;
        DispatchLambda2 observerFn = new DispatchLambda2(2, this);
        liveData.observe(this, new FunctionAdapter(observerFn, 3));
        BaseBundle bundle = getIntent().getExtras();
        // onPermissionsReady runs when the intent carries a non-empty running_service_name, or
        // else when a sticky RUNNING_SERVICE event has non-null text; otherwise initialize returns
        // without calling it.
        String svc1 = bundle != null ? bundle.getString("running_service_name") : null;
        boolean serviceNameIsNullOrEmpty = (svc1 == null || svc1.length() == 0);
        if (serviceNameIsNullOrEmpty) {
            String svc2 = null;
            Object evt = BroadcastRegistry.stickyEvents.get("RUNNING_SERVICE");
            TextDialogEvent typed = (TextDialogEvent) (evt instanceof AppEvent ? (AppEvent) evt : null);
            if (typed != null)
                svc2 = typed.text;
            if (svc2 == null) {
                // the completed service name is read but not used
                BaseBundle completedBundle = getIntent().getExtras();
                if (completedBundle != null)
                    completedBundle.getString("completed_service_name");
                return;
            }
        }
        onPermissionsReady();
    }

    public final void checkDefaultPermissions(boolean allowRequest) {
        // A screen that needs no media permission (the print screen) skips the check.
        if (!needsPermissionCheck()) {
            return;
        }
        try {
            ArrayList<String> missing = MediaPermissions.getMissingPermissions(this);
            Logger.info(this, "checkDefaultPermissions: " + missing);
            // Nothing missing leads straight to the all-files check, and so does a missing list
            // while hasAllPermissions is true. The recover screen finishes without asking. Any
            // other screen sends the state as undecided (null), or as false with no new request
            // when partial visual-media access is granted.
            if (!missing.isEmpty()) {
                if (MediaPermissions.hasAllPermissions(this)) {
                    checkAllFilesAccess();
                } else if (isRecoverActivity()) {
                    finish();
                    allowRequest = false;
                } else {
                    // Partial access counts only when that permission is in the app's list and
                    // checkSelfPermission returns 0, PERMISSION_GRANTED.
                    boolean hasVisualMedia = TileImageView.contains(
                            MediaPermissions.mediaPermissions,
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    );

                    if (!hasVisualMedia ||
                            androidx.core.content.ContextCompat.checkSelfPermission(
                                                 this,
                                                 "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                                         ) != 0) {
                        sendPermissionState(null);
                    } else {
                        sendPermissionState(Boolean.FALSE);
                        allowRequest = false;
                    }
                }
                // allowRequest may have been cleared above, so a finishing recover screen or a
                // partial grant launches nothing.
                if (allowRequest) {
                    requestCount++;
                    String[] arr = missing.toArray(new String[0]);
                    // Only the missing permissions are requested; with two missing, a two-element
                    // array is passed and requestCount goes up by one.
                    permissionLauncher.launch(arr);
                }
            } else {
                checkAllFilesAccess();
            }
        } catch (Exception e) {
            this.setResult(0);

            Logger.error(this, "checkDefaultPermissions: "+ e.getMessage());
            this.finish();
        }
    }

    public final void checkAllFilesAccess() {
        // With access already granted the counter resets and true is sent, which also clears
        // requestCount.
        if (Environment.isExternalStorageManager()) {
            permissionState.set(0);
            sendPermissionState(true);
            return;
        }

        Logger.info(this, "checkAccessAllFilesPermission state=" + permissionState.get());
        int state = permissionState.get();
        // The first call without access opens the settings page for this package, the second only
        // records state 2, and a third finishes the screen: states go 0, 1, 2, then finish.
        if (state == 0) {
            permissionState.set(1);
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            Uri packageUri = Uri.parse("package:" + this.getPackageName());
            intent.setData(packageUri);
            allFilesLauncher.launch(intent);
        } else if (state != 1) {
            Logger.info(this, "checkAccessAllFilesPermission called 3rd > finish app");
            this.finish();
        } else {
            permissionState.set(2);
        }
    }

    public AppViewModel getViewModel() {
        return (AppViewModel) viewModelLazy.getValue();
    }

    public final void releaseResources() {
        // The superclass onDestroy runs here, so the logging-thread count and bus unregistration
        // happen before the dialog is dismissed.
        super.onDestroy();
        androidx.fragment.app.Fragment fragment = permissionDialog;
        // dismiss is called only on a fragment that is added; the field is cleared either way.
        if (fragment != null && fragment.isAdded()) {
            DialogFragment dialog = permissionDialog;
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
        }
        permissionDialog = null;
        DialogPresenter eventHandler = getViewModel().eventHandler;
        if (eventHandler != null)
            eventHandler.activity = null;
    }

    public final void sendPermissionState(Boolean isGranted) {
        Logger.info(this, "sendPermissionSate == " + isGranted);
        // A grant clears requestCount, so onResume's denial threshold starts over.
        if (Intrinsics.areEqual(isGranted, Boolean.TRUE))
            requestCount = 0;
        BroadcastRegistry.INSTANCE.broadcast(PermissionStateEvent.INSTANCE, new BooleanEvent(isGranted));
        MutableLiveData liveData = getViewModel().permissionLiveData;
        Object current = liveData.getValue();
        // The live data is set only when the value changes, so observers are not notified again
        // for the same state; the broadcast above goes out on every call.
        if (!Intrinsics.areEqual(current, isGranted))
            liveData.setValue(isGranted);
    }

    @Override
    public void onDestroy() {
        this.releaseResources();
        ShareContentRegistry registry = ShareContentRegistry.INSTANCE;
        CopyOnWriteArrayList activeActivities = ShareContentRegistry.activeActivities;
        // Entries are keyed by this activity's hashCode, boxed as Integer so that remove(Object)
        // is used rather than remove(int index).
        activeActivities.remove(Integer.valueOf(hashCode()));
        Logger.info(registry, "activityDestroy: mcount active = " + activeActivities.size());
        // When the last tracked screen is gone, the content observer is unregistered through the
        // application context and the registry leaves the bus; Logger.appContext must be set or
        // checkNotNull throws.
        if (activeActivities.isEmpty()) {
            Context context = Logger.appContext;
            Intrinsics.checkNotNull(context);
            ShareContentObserver observer = ShareContentRegistry.contentObserver;
            context.getContentResolver().unregisterContentObserver(observer);
            ViewUtils.unregister(registry);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counted on every resume, including returns from the permission dialog or the settings
        // page.
        requestCount++;
        boolean permitted = Intrinsics.areEqual(getViewModel().permissionLiveData.getValue(), Boolean.TRUE);
        // If the state is not yet true but all media permissions are held, the all-files check
        // continues. Otherwise false is sent only if the state is still null, permissions are
        // missing and requestCount has reached 3, for example the first request plus two resumes.
        if (!permitted && MediaPermissions.hasAllPermissions(this)) {
            checkAllFilesAccess();
        } else {
            AppViewModel vm = getViewModel();
            Object current = vm.permissionLiveData.getValue();
            if (current == null && !MediaPermissions.hasAllPermissions(this) && requestCount >= 3)
                sendPermissionState(Boolean.FALSE);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * The permission state (null = undecided) as it reaches the screen's observer: the screen
     * answers it in onPermissionResult (MainActivity shows the permission dialog on a denial);
     * true when the screen restarted itself.
     */
    public final boolean handlePermissionState(Boolean isGranted) {
        return onPermissionResult(isGranted);
    }
}
