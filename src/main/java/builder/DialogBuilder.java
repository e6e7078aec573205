package builder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.dialog3.DialogRequest;

import com.samsung.android.gallery.assistant.app.model.DialogType;

import dialog.DialogConfig;
import dialog.DialogInfo;
import dialog.DialogMessage;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two roles under one name, as the callers use it:
 * <ul>
 * <li>made with a DialogType, the builder of a dialog request: its texts (info), layout (config),
 * extra arguments (bundle) and the message the dialog carries (data). build() gives the request
 * with the arguments AssistantDialog.restoreArguments reads;</li>
 * <li>made with a view-model class and its store, factory and extras producers, the screen's lazy
 * view model (androidx ViewModelLazy).</li>
 * </ul>
 */
public final class DialogBuilder<T> implements Lazy<T> {
    public final DialogType type;
    public DialogInfo info;
    public DialogConfig config;
    public Bundle bundle;
    public DialogMessage data;
    private final Lazy<T> viewModelLazy;

    public DialogBuilder(DialogType type) {
        this.type = type;
        this.viewModelLazy = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DialogBuilder(KClass<T> viewModelClass, Function0<?> storeProducer,
                         Function0<?> factoryProducer, Function0<?> extrasProducer) {
        // The producers give the ViewModelStore, the ViewModelProvider.Factory and the
        // CreationExtras (the app's lookups are untyped Function0s).
        this.type = null;
        this.viewModelLazy = (Lazy<T>) new ViewModelLazy((KClass) viewModelClass, (Function0<? extends ViewModelStore>) storeProducer,
                (Function0<? extends ViewModelProvider.Factory>) factoryProducer, (Function0<? extends CreationExtras>) extrasProducer);
    }

    /** The dialog request: "dialog_id" (the type's index), the texts, the layout and the extras. */
    public DialogRequest build() {
        Bundle args = new Bundle();
        args.putInt("dialog_id", type.ordinal());
        DialogInfo info = this.info;
        if (info != null) {
            args.putString("title", info.title);
            args.putString("description", info.description);
            args.putString("sub_description", info.subDescription);
            args.putString("option_positive", info.textPositive);
            args.putString("option_negative", info.textNegative);
            args.putString("option_neutral", info.textNeutral);
        }
        DialogConfig config = this.config;
        if (config != null) {
            args.putInt("theme_id", config.themeId);
            args.putInt("gravity", config.gravity);
            args.putInt("horizontal", config.marginHorizontal);
            args.putInt("bottom", config.marginBottom);
            args.putBoolean("cancelable", config.cancelable);
        }
        if (bundle != null) {
            args.putAll(bundle);
        }
        return new DialogRequest(type, args, data);
    }

    @Override
    public T getValue() {
        if (viewModelLazy == null) {
            throw new IllegalStateException("not a view-model lazy");
        }
        return viewModelLazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return viewModelLazy != null && viewModelLazy.isInitialized();
    }
}
