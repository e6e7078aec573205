package app.dialog3;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import navigation.stack.StackViewModel;

public final class DialogViewModel extends StackViewModel {
    public int resultCode;

    public String resultMessage;

    public int resultValue;

    public int resultExtra;

    public final MutableLiveData resultLiveData;

    public final ResultObserver resultObserver;

    /** Progress updates of the dialog (the same live data as resultLiveData). */
    public final MutableLiveData progress;

    /** Total count shown as "n / total" (from the dialog arguments). */
    public int totalCount;

    /** Receiver of the progress events of this dialog's type (the same as resultObserver). */
    public final ResultObserver callback;

    /**
     * resultMessage starts empty, not null, and resultLiveData starts at TRUE. The numeric results
     * stay 0 until ResultObserver fills them.
     */
    public DialogViewModel(final Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        this.resultMessage = "";
        final DialogType.Companion companion = DialogType.Companion;
        this.resultLiveData = new MutableLiveData(Boolean.TRUE);
        this.resultObserver = new ResultObserver(this);
        this.progress = this.resultLiveData;
        this.callback = this.resultObserver;
    }
}
