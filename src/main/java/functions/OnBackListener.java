package functions;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument provider (a Kotlin () -> T) as the app's lambdas implement it.
 */
public interface OnBackListener extends Function0 {
    /** The same provider seen as an OnBackListener. */
    static OnBackListener of(Function0 provider) {
        return provider instanceof OnBackListener ? (OnBackListener) provider : provider::invoke;
    }
}
