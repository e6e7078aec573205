/*
 * Session-config function for the translation-utility session. It null-checks the request builder
 * and returns Unit without setting anything, so the builder keeps whatever it already holds.
 */
package app.assistant.bridge;

import kotlin.Unit;

import com.samsung.android.vexfwk.sdk.common.runtime.VexFwkSessionConfigRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SessionConfigInitializer extends Lambda implements Function1 {
    public static final SessionConfigInitializer SESSION_CONFIGURER = new SessionConfigInitializer(1);

    public SessionConfigInitializer(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((VexFwkSessionConfigRequest.Builder) obj, "$this$createSession");
        return Unit.INSTANCE;
    }
}
