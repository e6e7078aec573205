package app.function;

import kotlin.jvm.functions.Function0;

/**
 * A deferred completion step run as a Kotlin () -> Unit: invoke() runs complete().
 */
public interface OnBackListener extends Function0 {
    Object complete();

    @Override
    default Object invoke() {
        return complete();
    }
}
