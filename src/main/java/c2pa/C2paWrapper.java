/*
 * Turns the service's callbacks into a one-shot boolean: onError hands false to resultListener and
 * onSuccess hands true.
 */
package c2pa;

import app.util2.Logger;

import com.samsung.android.sdk.scs.ai.visual.c2pa.C2paError;
import com.samsung.android.visual.ai.sdkcommon.b_2;

import java.util.function.Consumer;

public final class C2paWrapper extends b_2 {
    public Consumer resultListener;

    @Override
    public void onError(String s) {
        Object lock = C2paSession.LOCK;
        // The error string is mapped to a C2paError only for the log line.
        C2paError c2paError = C2paError.Companion.fromErrorString(s);
        Logger.error(this, "C2paWrapper", "onError, " + s + ", " + c2paError);
        Consumer consumer = this.resultListener;
        if (consumer != null) {
            consumer.accept(Boolean.FALSE);
        }
        // The listener is cleared after each report, so any later callback is dropped until
        // resultListener is set again.
        this.resultListener = null;
    }

    @Override
    public void onSuccess() {
        Consumer consumer = this.resultListener;
        if (consumer != null) {
            consumer.accept(Boolean.TRUE);
        }
        this.resultListener = null;
    }
}
